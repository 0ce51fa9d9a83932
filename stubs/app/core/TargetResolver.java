// Stand-in for an unserved SDK's target lookup (renamed app.core.TargetResolver), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package app.core;

public final class TargetResolver {
    public static void resolve(Object target) {
    }
}
