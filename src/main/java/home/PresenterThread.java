/*
 * Runs on its own thread and reads the stored server draft; when one exists, it asks the presenter
 * to start the VPN with the presenter's app context and that server.
 */
package home;

import online.alrarel.domain.model.Server;
import online.alrarel.presentation.home.HomePresenter;

/**
 * Connects to the chosen server once an ad has finished; without a chosen server it does nothing.
 */
public final class PresenterThread extends Thread {
    public final HomePresenter presenter;

    public PresenterThread(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Server draft = Server.getDraft();
        if (draft != null) {
            presenter.startVpn(presenter.getContextApp(), draft);
        }
    }
}
