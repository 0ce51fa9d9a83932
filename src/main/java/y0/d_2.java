package y0;

public abstract class d_2 extends u {
    public d_2(q_2 database, int i) {
        super(database);
    }

    public abstract void e(c1.f statement, Object entity);

    /**
     * d(stmt) runs in finally, so the statement is handed back even if e or E0 throws.
     */
    public final void f(Object entity) {
        c1.f stmt = a();
        try {
            e(stmt, entity);
            stmt.E0();
        } finally {
            d(stmt);
        }
    }
}
