// Stand-in for an unserved SDK's queued AsyncTask (renamed app.ads.al1, a = its owner), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public abstract class al1 extends android.os.AsyncTask {
    public Object a;
}
