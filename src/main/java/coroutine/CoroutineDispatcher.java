package coroutine;

public abstract class CoroutineDispatcher extends ie.a_2 implements ie.e {
    public static final DispatcherKey KEY = new DispatcherKey();

    /**
     * Returns itself for the interceptor key. A polymorphic key matches when it is this key or its
     * base is; the result is whatever the key's cast function returns, so null if it rejects this.
     */
    @Override
    public final <E extends ie.f.b_2> E get(ie.f.c_2<E> key) {
        qe.g.f(key, "key");
        if (key instanceof ie.b_2) {
            ie.b_2 polymorphicKey = (ie.b_2) key;
            ie.f.c_2 ownKey = getKey();
            qe.g.f(ownKey, "key");
            if (ownKey == polymorphicKey || polymorphicKey.b == ownKey) {
                ie.f.b_2 element = (ie.f.b_2) polymorphicKey.a_5.invoke(this);
                if (element instanceof ie.f.b_2) {
                    return (E) element;
                }
            }
        } else if (ie.e.a_2.a == key) {
            return (E) this;
        }
        return null;
    }

    @Override
    public final ie.f minusKey(ie.f.c_2<?> key) {
        qe.g.f(key, "key");
        if (key instanceof ie.b_2) {
            ie.b_2 polymorphicKey = (ie.b_2) key;
            ie.f.c_2 ownKey = getKey();
            qe.g.f(ownKey, "key");
            if (!(ownKey == polymorphicKey || polymorphicKey.b == ownKey)
                    || (ie.f.b_2) polymorphicKey.a_5.invoke(this) == null) {
                return this;
            }
        } else if (ie.e.a_2.a != key) {
            return this;
        }
        return ie.g.a;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("@");
        builder.append(DebugStrings.hexAddress((Object) this));
        return builder.toString();
    }

    public CoroutineDispatcher() {
        super(ie.e.a_2.a);
    }

    public abstract void dispatch(ie.f context, Runnable block);

    /**
     * Every dispatcher except UnconfinedDispatcher asks for dispatch.
     */
    public boolean isDispatchNeeded() {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final void i(ie.d_2<?> continuation) {
        ((cf.c_2) continuation).o();
    }

    @Override
    public final cf.c_2 z(ie.d_2 continuation) {
        return new cf.c_2<>(this, continuation);
    }

    /**
     * Its base is the interceptor key, and its cast keeps only CoroutineDispatcher, so get(KEY)
     * finds a dispatcher installed as interceptor.
     */
    public static final class DispatcherKey extends ie.b_2<ie.e, CoroutineDispatcher> {
        public DispatcherKey() {
            super(ie.e.a_2.a, DispatcherCastFilter.INSTANCE);
        }
    }
}
