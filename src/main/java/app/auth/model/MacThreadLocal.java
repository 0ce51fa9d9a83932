/*
 * Lazily creates one Mac per thread from a MacParams algorithm and key, so threads never share one
 * Mac's running state.
 */
package app.auth.model;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacParams config;

    public MacThreadLocal(MacParams params) {
        this.config = params;
    }

    // Each thread gets its own Mac, initialised with the configured key.
    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) CryptoEngines.MAC.getInstance(this.config.algorithm);
            mac.init(this.config.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // An unknown algorithm or an unusable key surfaces from ThreadLocal.get as an
            // unchecked IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
