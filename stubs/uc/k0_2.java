// Stand-in for gRPC's Status (renamed uc.k0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package uc;

public final class k0_2 {
}
