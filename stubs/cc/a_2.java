// Stand-in for an unserved SDK's listener (a = its callback) (renamed cc.a_2), named only by the unreached app.core.DispatchRunnable, ObjectFunction and MultiCallback (d); a compile-only shape, nothing runs it.
package cc;

public interface a_2 {
    void a();

    void d(app.ads.pi servers);
}
