package online.alrarel.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base presenter class that observes the lifecycle of its view
 */

public abstract class BasePresenter<T> implements LifecycleObserver {

    /**
     * Ends in throwUninitializedPropertyAccessException when called before ON_CREATE has created the container.
     */
    public final CompositeDisposable getDisposable() {
        CompositeDisposable disposableContainer = disposable;
        if (disposableContainer != null) {
            return disposableContainer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
            throw null;
        }
    }

    /**
     * The same container under the name the presenters and listeners call.
     */
    public final CompositeDisposable getDisposables() {
        return getDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        disposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null check lets ON_DESTROY run even when ON_CREATE never created a container.
        if (disposable != null) {
            getDisposable().dispose();
        }
        // Drops the view so the presenter keeps no reference to a destroyed view.
        view = null;
    }

    public CompositeDisposable disposable;
    public T view;
}
