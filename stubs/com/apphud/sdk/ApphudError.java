// Stand-in for the Apphud SDK's error type (com.apphud.sdk.ApphudError).
package com.apphud.sdk;

public final class ApphudError extends Exception {
    public ApphudError(String message) {
        super(message);
    }
}
