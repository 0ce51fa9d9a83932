/*
 * Connects a home screen view to VpnService. startVpn sends an explicit start intent carrying the
 * chosen server's country code. While resumed, the presenter listens for local "connectionState"
 * broadcasts and turns each "state" extra into a call on the attached view. It registers the
 * receiver on ON_RESUME and unregisters it on ON_PAUSE, and both steps need contextApp to be
 * assigned first. isConnected and currentState read VpnService's static lastState directly instead
 * of waiting for a broadcast.
 */
package online.alrarel.presentation.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import view.HomeView;

import util.ViewBindings;

import logging.Logger;

import online.alrarel.common.base.BasePresenter;
import online.alrarel.domain.model.Server;
import online.alrarel.services.VpnService;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter extends BasePresenter<HomeView> {
    /**
     * One instance is reused so that onPause unregisters the exact object that onResume
     * registered.
     */
    public final StateReceiver stateReceiver = new StateReceiver();
    public Long sessionTimeLeft;
    /**
     * Must be assigned before onResume, onPause, a failing startVpn or a "connected" broadcast,
     * because each of them reads it through getContextApp.
     */
    public Context contextApp;

    /**
     * Returns contextApp, or throws Kotlin's uninitialized-property exception naming "contextApp".
     * The trailing return null is never reached.
     */
    public final Context getContextApp() {
        Context context = this.contextApp;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contextApp");
        return null;
    }


    /**
     * Intrinsics.areEqual is null-safe, so a null lastState yields false instead of throwing.
     */
    public static boolean isConnected() {
        return Intrinsics.areEqual(VpnService.lastState, "connected");
    }

    /**
     * The state VpnService last broadcast: "connecting", "connected", "disconnected", or "" before
     * any.
     */
    public static String currentState() {
        return VpnService.lastState;
    }

    /**
     * Returns true as soon as startService has been called, without waiting for a connection;
     * progress arrives later through the state broadcast. serverDraft must be non-null, but
     * serviceContext is not checked.
     */
    public final boolean startVpn(Context serviceContext, Server serverDraft) {
        Intrinsics.checkNotNullParameter(serverDraft, "serverDraft");
        try {
            // Lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            Intent vpnIntent = new Intent(serviceContext, VpnService.class);
            // The "command" and "country" extras carry the requested action and the server's
            // country code to VpnService.
            vpnIntent.putExtra("command", "start");
            vpnIntent.putExtra("country", serverDraft.getCountryCode());
            serviceContext.startService(vpnIntent);
        } catch (RemoteException e) {
            // The failure path needs contextApp, so an unassigned contextApp turns a caught
            // RemoteException into an uninitialized-property exception.
            ViewBindings.showMessage(getContextApp(), e.getMessage(), false);
            return false;
        }
        return true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Only broadcasts sent through LocalBroadcastManager with the "connectionState" action
        // reach stateReceiver.
        LocalBroadcastManager.getInstance(getContextApp()).registerReceiver(this.stateReceiver, new IntentFilter("connectionState"));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // Pairs with onResume, so the receiver is registered at most once per resume cycle and no
        // view callbacks fire while paused.
        LocalBroadcastManager.getInstance(getContextApp()).unregisterReceiver(this.stateReceiver);
    }

    private final class StateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            handleBroadcastReceiver(intent);
        }
    }

    /**
     * A null intent, a missing "state" extra or an unlisted value such as "" does nothing. Each
     * view call is null-guarded because no view may be attached.
     */
    private void handleBroadcastReceiver(Intent intent) {
        if (intent == null) {
            return;
        }
        String state = intent.getStringExtra("state");

        if (state != null) {
            Logger.log("handleBroadcastReceiver: " + state);
            switch (state) {
                case "disconnected":
                    HomeView view = this.view;
                    if (view != null) {
                        view.onVpnDisconnected();
                    }
                    break;
                case "connecting":
                    view = this.view;
                    if (view != null) {
                        view.onVpnConnecting();
                    }
                    break;
                case "connected":
                    // Only "connected" also calls showMessage, with a null message and a true
                    // flag, before notifying the view.
                    ViewBindings.showMessage(getContextApp(), null, true);
                    view = this.view;
                    if (view != null) {
                        view.onVpnConnected();
                    }
                    break;
            }
        }
    }
}
