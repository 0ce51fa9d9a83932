// Stand-in for datatransport's Encoding (renamed p4.b_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package p4;

public final class b_2 {
}
