// Stand-in for a Tink protobuf message (renamed app.auth.model.ConfigData), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class ConfigData {
    /**
     * Null here; protobuf always returns the default instance.
     */
    public static ConfigData getDefaultInstance() {
        return null;
    }
}
