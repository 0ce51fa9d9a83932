// Stand-in for Firebase components' Provider (renamed sa.b_2).
package sa;

public interface b_2<T> {
    T get();
}
