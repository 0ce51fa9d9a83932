// Stand-in for a protobuf-lite message Builder (renamed app.auth.model.ModeMessageBuilder), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class ModeMessageBuilder {
    public ModeMessageBuilder(int unused) {
    }
}
