// Stand-in for Tink's EngineFactory holder (renamed app.auth.model.CryptoEngines, MAC = EngineFactory.MAC), named only by the unreached app.auth.model.MacThreadLocal; a compile-only shape, nothing runs it.
package app.auth.model;

import java.security.GeneralSecurityException;

public final class CryptoEngines {
    /**
     * Never set, so null, unlike Tink's EngineFactory.MAC.
     */
    public static Engine MAC;

    public interface Engine {
        Object getInstance(String algorithm) throws GeneralSecurityException;
    }
}
