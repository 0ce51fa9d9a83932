/*
 * Inserts one entity through a shared, reusable statement. A subclass supplies bind, and insert
 * acquires the statement, binds the entity, runs executeInsert and then releases the statement.
 */
package y0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    /**
     * Must fill every placeholder of the statement from entity; insert calls it once per entity on
     * the statement it has just acquired.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /**
     * release(stmt) runs in finally, so the statement is handed back even if bind or executeInsert throws.
     */
    public final void insert(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
