// Stand-in for dagger's internal Factory (renamed v4.b_2): a provider a generated factory
// implements.
package v4;

public interface b_2<T> extends ce.a_2<T> {
}
