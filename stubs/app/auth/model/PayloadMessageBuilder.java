// Stand-in for a protobuf-lite message Builder (renamed app.auth.model.PayloadMessageBuilder), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class PayloadMessageBuilder {
    public PayloadMessageBuilder(int unused) {
    }
}
