// Stand-in for Tink's SerializationRegistry (renamed app.ads.oz1, a = parseKey), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

import java.security.GeneralSecurityException;

public final class oz1 {
    /**
     * Null here; Tink's parseKey returns a key or throws.
     */
    public q30 a(jz1 serialization) throws GeneralSecurityException {
        return null;
    }
}
