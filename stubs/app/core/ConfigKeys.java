// Stand-in for an unserved SDK's obfuscated JSON key table (renamed app.core.ConfigKeys), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.core;

public final class ConfigKeys {
    public String key1, key2, key3, key4, key5, key6, key7, key8, key9;
}
