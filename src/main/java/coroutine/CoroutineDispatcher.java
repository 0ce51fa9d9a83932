/*
 * Base for dispatchers stored in a coroutine context under ContinuationInterceptor.Key. get and
 * minusKey answer both that key and ie.b_2 keys. interceptContinuation wraps each continuation in
 * cf.c_2 bound to this dispatcher, and subclasses supply dispatch.
 */
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DebugStringsKt;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final DispatcherKey KEY = new DispatcherKey();

    /**
     * An ie.b_2 key matches when it is this element's own key or its b field is. The result is
     * then what a_5 returns for this, and a null result falls through to null.
     * ContinuationInterceptor.Key returns this, and any other key returns null.
     */
    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof ie.b_2) {
            ie.b_2 polymorphicKey = (ie.b_2) key;
            CoroutineContext.Key ownKey = getKey();
            Intrinsics.checkNotNullParameter(ownKey, "key");
            if (ownKey == polymorphicKey || polymorphicKey.b == ownKey) {
                CoroutineContext.Element element = (CoroutineContext.Element) polymorphicKey.a_5.invoke(this);
                if (element instanceof CoroutineContext.Element) {
                    return (E) element;
                }
            }
        } else if (ContinuationInterceptor.Key == key) {
            return (E) this;
        }
        return null;
    }

    /**
     * Mirrors get: removing a key that get resolves to a non-null element leaves the empty
     * context, and any other key leaves this unchanged.
     */
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof ie.b_2) {
            ie.b_2 polymorphicKey = (ie.b_2) key;
            CoroutineContext.Key ownKey = getKey();
            Intrinsics.checkNotNullParameter(ownKey, "key");
            if (!(ownKey == polymorphicKey || polymorphicKey.b == ownKey)
                    || (CoroutineContext.Element) polymorphicKey.a_5.invoke(this) == null) {
                return this;
            }
        } else if (ContinuationInterceptor.Key != key) {
            return this;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public String toString() {
        // Gives the runtime subclass name and hex address, e.g. a subclass named Pool prints
        // Pool@1b2c3d.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("@");
        builder.append(DebugStringsKt.getHexAddress(this));
        return builder.toString();
    }

    public CoroutineDispatcher() {
        // Every dispatcher registers under ContinuationInterceptor.Key, which get and minusKey
        // compare against through getKey.
        super(ContinuationInterceptor.Key);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded() {
        // Only UnconfinedDispatcher reports that no dispatch is needed, unless a subclass
        // overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * Expects a continuation made by interceptContinuation. Any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        ((cf.c_2) continuation).o();
    }

    @Override
    public final cf.c_2 interceptContinuation(Continuation continuation) {
        return new cf.c_2<>(this, continuation);
    }

    /**
     * Built from ContinuationInterceptor.Key and DispatcherCastFilter, which passes only
     * CoroutineDispatcher elements and yields null for others.
     */
    public static final class DispatcherKey extends ie.b_2<ContinuationInterceptor, CoroutineDispatcher> {
        public DispatcherKey() {
            super(ContinuationInterceptor.Key, DispatcherCastFilter.INSTANCE);
        }
    }
}
