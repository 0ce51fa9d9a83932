// Stand-in for the Google Mobile Ads SDK's AdapterStatus: one mediation adapter's start-up state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();

    State getInitializationState();

    enum State {
        NOT_READY,
        READY
    }
}
