/*
 * Callbacks through which the presenter drives the Home screen with the tunnel's state and the
 * remaining time.
 */
package view;

import mvp.MvpView;

/**
 * What HomePresenter tells the Home page: the tunnel's state and the session time left.
 */
public interface HomeView extends MvpView {
    void onVpnConnected();

    void onVpnConnecting();

    void onVpnDisconnected();

    void showTimeLeft(long timeLeftMillis);
}
