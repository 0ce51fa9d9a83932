// Stand-in for WorkManager's WorkGenerationalId (renamed u1.l), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package u1;

public final class l {
}
