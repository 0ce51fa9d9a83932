// Stand-in for datatransport's Transformer (renamed p4.e), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package p4;

public interface e {
}
