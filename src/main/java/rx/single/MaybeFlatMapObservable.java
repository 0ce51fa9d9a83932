/*
 * Turns a Maybe into an Observable: the Maybe's success value is mapped to an ObservableSource
 * whose items are forwarded downstream. One FlatMapObserver serves both stages. It subscribes to
 * the Maybe first, and on success it subscribes itself to the mapped source. An empty Maybe
 * completes downstream with no items, and a Maybe error passes straight through.
 */
package rx.single;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

public final class MaybeFlatMapObservable<T, R> extends Observable<R> {
    public final MaybeSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    /**
     * The observer is its own AtomicReference of the upstream Disposable, and the same instance is
     * handed downstream as the Disposable, so disposing downstream reaches whatever upstream it
     * currently holds.
     */
    public static final class FlatMapObserver<T, R> extends AtomicReference<Disposable> implements Observer<R>, MaybeObserver<T>, Disposable {
        private static final long serialVersionUID = -8948264376121066672L;
        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        public FlatMapObserver(Observer<? super R> subscriber, Function<? super T, ? extends ObservableSource<? extends R>> function) {
            this.downstream = subscriber;
            this.mapper = function;
        }

        @Override
        public final void onComplete() {
            // MaybeObserver and Observer share this method, so it runs both when the Maybe ends
            // empty and when the mapped source completes; either way downstream completes.
            this.downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public final void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // Checks the held reference for the disposed marker that dispose() leaves in place.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onError(Throwable th) {
            // Shared by both stages: a Maybe error and a mapped-source error reach downstream the
            // same way.
            this.downstream.onError(th);
        }

        @Override
        public final void onSuccess(T t) {
            ObservableSource publisher;
            try {
                // A mapper that throws or returns null sends onError downstream, and nothing is
                // subscribed; throwIfFatal first rethrows VM-level errors instead of routing them.
                Object mapped = this.mapper.apply(t);
                ObjectHelper.requireNonNull(mapped, "The mapper returned a null Publisher");
                publisher = (ObservableSource) mapped;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            // The observer subscribes itself again, so the mapped source's items and terminal
            // event come back through onNext, onComplete and onError above.
            publisher.subscribe(this);
        }
    }

    public MaybeFlatMapObservable(MaybeSource<T> source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> subscriber) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(subscriber, this.mapper);
        // Downstream gets the disposable before the Maybe is subscribed, so it can cancel as soon
        // as it starts.
        subscriber.onSubscribe(flatMapObserver);
        this.source.subscribe(flatMapObserver);
    }
}
