// Stand-in for Tink's Keyset.Key (renamed app.ads.n32: H status, C outputPrefixType, y keyId, z keyData), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class n32 {
    public int H() {
        return 0;
    }

    public int C() {
        return 0;
    }

    public int y() {
        return 0;
    }

    /**
     * Always null here, while Tink's getKeyData never returns null.
     */
    public KeyData z() {
        return null;
    }

    public interface KeyData {
        Object D();

        Object C();

        Object z();
    }
}
