// Stand-in for a protobuf-lite message Builder (renamed app.auth.model.ConfigMessageBuilder), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class ConfigMessageBuilder {
    public ConfigMessageBuilder(int unused) {
    }
}
