package online.alrarel.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import gd.a_2;

import mvp.MvpView;

import qe.g;

/**
 * Base presenter class that observes the lifecycle of its view
 */

public abstract class BasePresenter<T extends MvpView> implements LifecycleObserver {

    /**
     * Ends in g.l when called before ON_CREATE has created the container.
     */
    public final a_2 getDisposable() {
        a_2 disposableContainer = disposable;
        if (disposableContainer != null) {
            return disposableContainer;
        } else {
            g.l("disposable");
            throw null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        disposable = new a_2();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check lets ON_DESTROY run even when ON_CREATE never created a container.
        if (disposable != null) {
            getDisposable().e();
        }
        // Drops the view so the presenter keeps no reference to a destroyed view.
        view = null;
    }

    public a_2 disposable;
    public T view;
}
