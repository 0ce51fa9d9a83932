// Stand-in for RxJava 2's Disposable (renamed gd.b_2, e = dispose), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package gd;

public interface b_2 {
    void e();
}
