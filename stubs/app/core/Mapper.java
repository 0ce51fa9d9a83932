// Stand-in for the mapper function handed to the renamed rx.single.SingleFlatMap (app.core.Mapper), named only by the unreached rx.single.SingleFlatMap; a compile-only shape, nothing runs it.
package app.core;

public interface Mapper extends io.reactivex.functions.Function {
}
