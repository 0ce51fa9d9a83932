// Stand-in for RxJava 2's DisposableHelper (renamed kd.b_2: g setOnce, a dispose), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package kd;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static boolean g(AtomicReference<gd.b_2> field, gd.b_2 disposable) {
        return false;
    }

    public static boolean a(AtomicReference<gd.b_2> field) {
        return false;
    }
}
