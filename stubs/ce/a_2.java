// Stand-in for javax.inject.Provider (renamed ce.a_2), as the bundled dagger code uses it.
package ce;

public interface a_2<T> {
    T get();
}
