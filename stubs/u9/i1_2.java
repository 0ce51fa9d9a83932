// Stand-in for Firestore's SQLite schema (a_5 = its database) (renamed u9.i1_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package u9;

import android.database.sqlite.SQLiteDatabase;

public final class i1_2 {
    public SQLiteDatabase a_5;
}
