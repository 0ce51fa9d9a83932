/*
 * Saves the tapped server as the draft only when it differs from the stored one, then switches
 * every MainFragment attached to the tab's activity to page 0.
 */
package serverlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import online.alrarel.domain.model.Server;
import online.alrarel.presentation.main.MainFragment;
import online.alrarel.presentation.servers.tab.TabFragment;

/**
 * A tapped server becomes the draft Home connects to, and the main screen returns to Home.
 */
public final class ServerSelectionListener {
    public final TabFragment fragment;
    public Server draft;

    public ServerSelectionListener(TabFragment fragment, Server draft) {
        this.fragment = fragment;
        this.draft = draft;
    }

    public void onServerSelected(Server server) {
        // Comparing with equals against the stored draft skips a needless save when the same
        // server is tapped again.
        if (!server.equals(Server.getDraft())) {
            server.saveDraft();
        }
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment that is no longer attached returns null here; the draft is already saved, and
        // only the page switch is skipped.
        if (activity == null) {
            return;
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                ((MainFragment) f).showPage(0);
            }
        }
    }
}
