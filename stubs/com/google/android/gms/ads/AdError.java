// Stand-in for the Google Mobile Ads SDK's AdError: a failure reported to an ad callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    // The SDK's internal form of the error, named only by the unreached mediation callbacks (y0.MultiKindCallback, AdCallbackHandler).
    public Object zza() {
        return null;
    }

    /**
     * The SDK's AdError prints a JSON object that includes the cause; this stub prints one line.
     */
    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
