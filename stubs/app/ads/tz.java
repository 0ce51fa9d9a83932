// Stand-in for an ad-SDK internal (renamed app.ads.tz), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

import android.os.RemoteException;

public class tz {
    public Object K0(Object a) throws RemoteException { return null; }
    public Object a(Object a) throws RemoteException { return null; }
    public Object zzf(Object a) throws RemoteException { return null; }
}
