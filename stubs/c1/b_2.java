// Stand-in for androidx.sqlite's SupportSQLiteDatabase under its renamed name c1.b_2 (y0.AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase implements it), named only by the unreached Room helpers in y0; compile-only, nothing runs it.
package c1;

public interface b_2 {
    void close();
}
