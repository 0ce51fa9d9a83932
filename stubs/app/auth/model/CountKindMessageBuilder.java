// Stand-in for a protobuf-lite message Builder (renamed app.auth.model.CountKindMessageBuilder), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class CountKindMessageBuilder {
    public CountKindMessageBuilder(int unused) {
    }
}
