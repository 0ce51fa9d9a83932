/*
 * Builds the initial UI state from the stored user draft and the active network, then, on a fresh
 * start, adds the fragment from createFragment into the content area. Subclasses supply only that
 * fragment.
 */
package mvp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import online.alrarel.common.base.BaseFragment;
import online.alrarel.domain.model.User;

import uistate.UiState;

import unnamed.BaseActivity;

/**
 * An activity that shows one fragment, createFragment(), and holds the UI state its fragments read:
 * whether a user is signed in and whether the device is online.
 */
public abstract class ViewHost extends BaseActivity {
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();

    public abstract BaseFragment<?, ?> createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the fragments are created or restored, since they read it when they start.
        User user = User.Companion.getDraft();
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Signed in needs both a stored draft and its login flag; online needs an active network
        // that reports connected. A missing draft or no network gives false.
        uiState.setValue(new UiState(new UiState.Value.LoadedState(user != null && user.isLogin(),
                network != null && network.isConnected())));
        super.onCreate(savedInstanceState);
        // With saved state, the fragment manager restores the fragment itself, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
        }
    }
}
