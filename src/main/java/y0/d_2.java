package y0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database, int i) {
        super(database);
    }

    public abstract void e(SupportSQLiteStatement statement, Object entity);

    /**
     * release(stmt) runs in finally, so the statement is handed back even if e or executeInsert throws.
     */
    public final void f(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            e(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
