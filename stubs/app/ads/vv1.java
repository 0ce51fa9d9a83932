// Stand-in for Tink's PrimitiveSet.Entry (renamed app.ads.vv1, a = getIdentifier), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class vv1 {
    public vv1(Object primitive, byte[] identifier, int status, int outputPrefixType, int keyId, q30 key) {
    }

    /**
     * Null here, ignoring the identifier given to the constructor.
     */
    public byte[] a() {
        return null;
    }
}
