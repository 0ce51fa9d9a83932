// Stand-in for datatransport's ClientMetrics event (renamed ab.b_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package ab;

public final class b_2 {
}
