// Stand-in for Tink's MutableSerializationRegistry (renamed app.ads.cz1: b the global instance, a its registry reference), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class cz1 {
    /**
     * Never assigned, so null, unlike Tink's fixed global registry instance.
     */
    public static cz1 b;
    public AtomicReference a;
}
