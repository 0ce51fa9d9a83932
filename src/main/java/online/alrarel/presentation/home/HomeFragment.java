/*
 * Shows the Home page and drives the connect flow. initViews wires the buttons and binds
 * VpnService. Once bound, free users get the service's session-time LiveData routed through
 * onServiceStateChanged, which falls back to the time stored in preferences whenever the tunnel is
 * not connected. onResume repaints the server row and the connection state from HomePresenter,
 * because the pager resumes this page each time it is shown. A connect tap walks a fixed order of
 * checks (already connected or connecting, no server chosen, no time left, premium server) before
 * the preparation dialog, and a confirmed disconnect sends a stop command to the service.
 */
package online.alrarel.presentation.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.di.ActionRouter;

import app.injection.FragmentInjector;

import billing.SubscriptionManager;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import listeners.RouterClickListener;
import listeners.ScreenClickListener;

import online.alrarel.R;
import online.alrarel.common.base.BaseFragment;
import online.alrarel.common.base.BasePresenter;
import online.alrarel.common.dialog.ConfirmationDialog;
import online.alrarel.common.dialog.connection.ConnectionPreparationDialog;
import online.alrarel.common.widget.SelectionItemView;
import online.alrarel.domain.model.Server;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.services.VpnService;

import view.HomeView;

/**
 * The Home page: the chosen server, the tunnel's state, the free session time left, and the
 * connect / disconnect, add-time and premium buttons. It binds VpnService to follow its countdown.
 */
public final class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    /**
     * Set by FragmentInjector.injectHome and read through getPresenter, which throws while it is
     * still null.
     */
    public HomePresenter presenter;
    public VpnService mService;
    public boolean isServiceBound;
    /**
     * Registered at most once: the null check in onServiceConnected keeps a later bind from adding
     * a second observer.
     */
    public Observer<Object> stateObserver;

    /**
     * These callbacks arrive after bindService in initViews returns, so mService is null until the
     * first connection.
     */
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // mService keeps this reference after unbinding; isServiceBound is the flag that tells
            // whether the binding is up.
            mService = ((VpnService.LocalBinder) binder).getService();
            isServiceBound = true;
            // Free users follow the countdown; subscribers have no limit.
            if (!SubscriptionManager.hasActiveSubscription() && stateObserver == null) {
                stateObserver = HomeFragment.this::onServiceStateChanged;
                // The fragment itself is the lifecycle owner, so updates pause while it is not
                // started and the observer is removed when it is destroyed.
                mService.getSessionTimeLeft().observe(HomeFragment.this, stateObserver);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this only when the service is lost unexpectedly, not on
            // unbindService, which is why onDestroyView clears the flag itself.
            isServiceBound = false;
        }
    };

    /**
     * Throws UninitializedPropertyAccessException if called before injectComponent has run; the
     * throw after that call is never reached.
     */
    public final HomePresenter getPresenter() {
        HomePresenter homePresenter = this.presenter;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void injectComponent(FragmentInjector fragmentInjector) {
        // Fails at once on a null injector, reporting it under the name appComponent.
        Intrinsics.checkNotNullParameter(fragmentInjector, "appComponent");
        fragmentInjector.injectHome(this);
    }

    @Override
    public final BasePresenter<HomeView> createPresenter() {
        // injectComponent must already have run, or getPresenter throws here.
        return getPresenter();
    }

    @Override
    public final HomeView createViewContract() {
        return this;
    }

    @Override
    public final void initViews() {
        View view = requireView();
        view.findViewById(R.id.btnConnect).setOnClickListener(v -> onConnectClicked());
        // Position 1 of MainFragment's pager is the Servers page, where the user picks the server
        // shown in this row.
        view.findViewById(R.id.serverItem).setOnClickListener(v -> showPage(1));
        // Enabled once the time left is known: the session-time dialog starts from it.
        view.findViewById(R.id.btnAddTime).setEnabled(false);
        view.findViewById(R.id.btnAddTime).setOnClickListener(new RouterClickListener(2, this));
        view.findViewById(R.id.btnPremium).setOnClickListener(new ScreenClickListener(2, this));
        // BIND_AUTO_CREATE starts the service if it is not running; the binding lasts until
        // onDestroyView unbinds, so each new view binds again.
        requireContext().bindService(new Intent(requireContext(), VpnService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chosen server may have changed on the Servers page while this page was not resumed.
        showServer();
        // State broadcasts sent while this page was not resumed were not received.
        showState(HomePresenter.currentState());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bind in initViews; unbinding a connection that is not bound throws
        // IllegalArgumentException.
        requireContext().unbindService(connection);
        isServiceBound = false;
        super.onDestroyView();
    }

    /**
     * The countdown of the bound service moved on: ActionRouter shows the time left. Only a
     * connected tunnel counts down; otherwise the stored time is the time left.
     */
    public final void onServiceStateChanged(Object value) {
        // Example: disconnected with "120000" stored, the service's value is ignored and 120000 is
        // passed on, which reads as 00:02:00.
        new ActionRouter(3, this).onChanged(HomePresenter.isConnected() ? value : storedTimeLeft());
    }

    public final void showState(String state) {
        // Null or any unknown state falls to the disconnected branch; calling equals on the
        // literal keeps a null state from throwing.
        if ("connected".equals(state)) {
            onVpnConnected();
        } else if ("connecting".equals(state)) {
            onVpnConnecting();
        } else {
            onVpnDisconnected();
        }
    }

    @Override
    public void onVpnConnected() {
        ((TextView) requireView().findViewById(R.id.tvStatus)).setText(R.string.connected);
        ((Button) requireView().findViewById(R.id.btnConnect)).setText(R.string.disconnect);
    }

    /**
     * The button already reads disconnect while connecting, matching onConnectClicked, which also
     * asks to disconnect in this state.
     */
    @Override
    public void onVpnConnecting() {
        ((TextView) requireView().findViewById(R.id.tvStatus)).setText(R.string.connecting);
        ((Button) requireView().findViewById(R.id.btnConnect)).setText(R.string.disconnect);
    }

    @Override
    public void onVpnDisconnected() {
        ((TextView) requireView().findViewById(R.id.tvStatus)).setText(R.string.disconnected_dialog);
        ((Button) requireView().findViewById(R.id.btnConnect)).setText(R.string.connect);
        // With no countdown running, the time left is the stored one.
        if (!SubscriptionManager.hasActiveSubscription()) {
            onServiceStateChanged(storedTimeLeft());
        }
    }

    @Override
    public void showTimeLeft(long timeLeftMillis) {
        // Example: 3725000 ms is 3725 s, shown as 01:02:05; hours do not wrap, so 90000 s shows
        // 25:00:00. Locale.US keeps the digits ASCII.
        long seconds = timeLeftMillis / 1000;
        ((TextView) requireView().findViewById(R.id.tvTime)).setText(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        requireView().findViewById(R.id.btnAddTime).setEnabled(true);
    }

    private void onConnectClicked() {
        // A pending connection is treated like a live one, so a second tap asks to disconnect
        // instead of starting another connection.
        if (HomePresenter.isConnected() || "connecting".equals(HomePresenter.currentState())) {
            new ConfirmationDialog(getString(R.string.about_to_disconnect), getString(R.string.will_disconnect),
                    getString(R.string.disconnect), getString(R.string.cancel), this::disconnect, () -> Unit.INSTANCE)
                    .show(getParentFragmentManager(), "Disconnect");
            return;
        }
        // Without a chosen server the user is sent to the Servers page to pick one.
        Server draft = Server.getDraft();
        if (draft == null) {
            showPage(1);
            return;
        }
        MainActivity activity = (MainActivity) requireActivity();
        boolean subscribed = SubscriptionManager.hasActiveSubscription();
        // The time check comes before the premium check, so a free user with no time left is sent
        // to add time even when a premium server is chosen; a missing or unreadable stored value
        // counts as 0 here.
        if (!subscribed && storedTimeLeft() <= 0) {
            // Same action as the add-time button, whose listener is built the same way in
            // initViews.
            new RouterClickListener(2, this).onClick(null);
            return;
        }
        // A free user reaches a premium server only through the rewarded ad; no connection is
        // started on this path.
        if (!subscribed && draft.isPremium()) {
            activity.showRewardedAd(0, 0, "AlraRel_Home", "VpnPremiumConnected_Rewarded");
            return;
        }
        // Subscribers, and free users with time left on a non-premium server, reach this step; the
        // third callback shows an interstitial.
        new ConnectionPreparationDialog(() -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> {
            activity.showInterstitialAd(0, 7000, "AlraRel_Home", "VpnConnected_Interstitial");
            return Unit.INSTANCE;
        }).show(getParentFragmentManager(), "Connection Preparation");
    }

    /**
     * Returns Unit because it is passed as the dialog's confirm callback, beside the cancel lambda
     * that returns Unit.INSTANCE.
     */
    private Unit disconnect() {
        Context context = requireContext();
        Intent intent = new Intent(context, VpnService.class);
        // Sent with startService rather than through mService, so it reaches the service even when
        // the binding is not up.
        intent.putExtra("command", "stop");
        context.startService(intent);
        ((MainActivity) requireActivity()).showInterstitialAd(0, 7000, "AlraRel_Home", "VpnDisconnected_Interstitial");
        return Unit.INSTANCE;
    }

    /** The stored free session time, in milliseconds; 0 when none or unreadable. */
    private long storedTimeLeft() {
        // The time is kept as a string, so it is parsed below; a missing key comes back as the
        // default and ends as 0.
        String saved = requireContext().getSharedPreferences("session_time_pref", Context.MODE_PRIVATE)
                .getString("session_time_left", "");
        try {
            // Example: "90000" gives 90000, while "abc" throws inside the try and gives 0.
            return saved == null || saved.isEmpty() ? 0L : Long.parseLong(saved);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private void showServer() {
        Server draft = Server.getDraft();
        SelectionItemView row = requireView().findViewById(R.id.serverItem);
        row.setFlag(-1);
        // With no chosen server the row shows the generic location label, no description and no
        // premium badge.
        row.setTitle(draft != null ? draft.getCountry() : getString(R.string.location));
        row.setDescription(draft != null ? draft.getCity() : null);
        row.setPremiumBadge(draft != null && draft.isPremium());
    }

    private void showPage(int position) {
        // Null when this fragment is not inside a parent fragment, and then the call does nothing;
        // a parent of any other type fails the cast.
        MainFragment mainFragment = (MainFragment) getParentFragment();
        if (mainFragment != null) {
            mainFragment.showPage(position);
        }
    }
}
