// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its renamed name c1.c_2 (y0.AutoClosingRoomOpenHelper implements it), named only by the unreached Room helpers in y0; compile-only, nothing runs it.
package c1;

public interface c_2 {
    b_2 getWritableDatabase();
    void close();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean a);
}
