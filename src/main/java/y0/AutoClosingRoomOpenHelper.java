/*
 * Declares an open helper that implements both c1.c_2 and DelegatingOpenHelper, so it can be
 * passed wherever either is expected. A nested database type implements c1.b_2 and overrides only
 * close.
 */
package y0;

public final class AutoClosingRoomOpenHelper implements c1.c_2, DelegatingOpenHelper {
    @Override
    public final void setWriteAheadLoggingEnabled(final boolean enabled) {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final c1.b_2 getWritableDatabase() {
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

    public static final class AutoClosingSupportSQLiteDatabase implements c1.b_2
    {
        @Override
        public void close() {
            throw null;
        }
    }

}
