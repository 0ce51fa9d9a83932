// Stand-in for an unserved SDK's obfuscated JSON key table (renamed app.core.JsonKeys), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.core;

public final class JsonKeys {
    public String jsonKey1, jsonKey2, jsonKey3, jsonKey4, jsonKey5, jsonKey6, jsonKey7, jsonKey8, jsonKey9, jsonKey10;
}
