package y0;

public final class a_2 implements c1.c_2, c_2 {
    @Override
    public final void setWriteAheadLoggingEnabled(final boolean enabled) {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final c1.b_2 V() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    /**
     * Always returns null, so callers of getDelegate on this type must allow for a null delegate.
     */
    @Override
    public final c1.c_2 getDelegate() {
        return null;
    }

    public static final class a_3 implements c1.b_2
    {
        @Override
        public void close() {
            throw null;
        }
    }

}
