// Stand-in for Tink's ProtoKeySerialization (renamed app.ads.jz1), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class jz1 {
    /**
     * Keeps and checks no argument, unlike Tink's validating create method.
     */
    public jz1(Object typeUrl, Object value, Object keyMaterialType, int outputPrefixType, Integer idRequirement) {
    }
}
