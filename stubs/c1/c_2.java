// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its renamed name c1.c_2 (y0.a_2 implements it by renamed members), named only by the unreached Room helpers in y0; compile-only, nothing runs it.
package c1;

public interface c_2 {
    b_2 V();
    void close();
    String getDatabaseName();
    void setWriteAheadLoggingEnabled(boolean a);
}
