/*
 * Base for fragments that pair with a presenter of type BasePresenter<V>. In onCreate a subclass
 * injects its dependencies from the application container, then builds its presenter, which gets
 * the view contract and is added as a lifecycle observer so its ON_CREATE and ON_DESTROY handlers
 * follow this fragment. The view is inflated from getLayoutId, then initViews and the
 * onPostViewCreated hook run in that order. isUserAuthenticated reads the host activity's UI state
 * when that activity is a ViewHost.
 */
package online.alrarel.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.injection.FragmentInjector;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import mvp.MvpView;
import mvp.ViewHost;

import online.alrarel.common.AlraRelApplication;

import uistate.UiState;

/**
 * Base fragment class that injects its component and attaches its presenter to the lifecycle
 */

public abstract class BaseFragment<V, P extends BasePresenter<V>>
extends Fragment implements MvpView {

    /**
     * True only when the host activity is a ViewHost whose current state is a LoadedState with
     * authenticated set; any other host or state gives false.
     */
    public final boolean isUserAuthenticated() {
        ViewHost viewHost = null;
        FragmentActivity activity = this.getActivity();

        if (activity instanceof ViewHost) {
            viewHost = (ViewHost) activity;
        }

        if (viewHost != null) {

            UiState.Value state = ((UiState) viewHost.uiState.getValue()).getState();

            // Throws if the state held by the UI state value is null.
            Intrinsics.checkNotNullParameter(state, "<this>");

            if ((state instanceof UiState.Value.LoadedState)) {
            } else {
                return false;
            }

            UiState.Value.LoadedState loadedState = ((UiState.Value.LoadedState) state);
            if (loadedState == null || !loadedState.authenticated) {
                return false;
            }

            return true;

        } else {
            return false;
        }
    }

    public abstract int getLayoutId();

    public abstract BasePresenter<V> createPresenter();

    public abstract void injectComponent(FragmentInjector fragmentInjector);
    public abstract V createViewContract();
    public abstract void initViews();
    public void onPostViewCreated() { }

    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection comes first, so members set by injectComponent are available when
        // createPresenter runs.
        injectComponent((FragmentInjector) AlraRelApplication.Companion.getInstance().container.getValue());
        BasePresenter<V> presenter = createPresenter();
        if (presenter != null) {
            // The view contract is assigned before the observer is added, so it is in place when
            // the presenter's lifecycle handlers run; a null presenter skips both steps.
            presenter.view = createViewContract();
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
        onPostViewCreated();
    }

    public LinkedHashMap viewCache = new LinkedHashMap();

}
