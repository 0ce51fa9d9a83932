package rx.single;

import app.core.Mapper;

import ed.m_2;
import ed.n_2;
import ed.o;
import ed.r_2;
import ed.s_2;

import gd.b_2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

public final class SingleFlatMap<T, R> extends o<R> {
    public final n_2<T> source;
    public final Function<? super T, ? extends r_2<? extends R>> mapper;

    public static final class FlatMapObserver<T, R> extends AtomicReference<b_2> implements s_2<R>, m_2<T>, b_2 {
        private static final long serialVersionUID = -8948264376121066672L;
        public final s_2<? super R> downstream;
        public final Function<? super T, ? extends r_2<? extends R>> mapper;

        public FlatMapObserver(s_2<? super R> subscriber, Function<? super T, ? extends r_2<? extends R>> function) {
            this.downstream = subscriber;
            this.mapper = function;
        }

        @Override
        public final void a() {
            this.downstream.a();
        }

        @Override
        public final void b(b_2 disposable) {
            kd.b_2.g(this, disposable);
        }

        @Override
        public final void c(R r) {
            this.downstream.c(r);
        }

        @Override
        public final void e() {
            kd.b_2.a(this);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSuccess(T t) {
            r_2 publisher;
            try {
                Object mapped = this.mapper.apply(t);
                a.o.H(mapped, "The mapper returned a null Publisher");
                publisher = (r_2) mapped;
            } catch (Throwable th) {
                v3.a_2.n(th);
                this.downstream.onError(th);
                return;
            }
            publisher.d(this);
        }
    }

    public SingleFlatMap(qd.n_2 singleSource, Mapper mapper) {
        this.source = singleSource;
        this.mapper = mapper;
    }

    @Override
    public final void g(s_2<? super R> subscriber) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(subscriber, this.mapper);
        subscriber.b(flatMapObserver);
        this.source.a(flatMapObserver);
    }
}
