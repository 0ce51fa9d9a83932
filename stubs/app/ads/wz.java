// Stand-in for an ad-SDK internal (renamed app.ads.wz), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

import android.os.RemoteException;

public class wz {
    public Object a(Object a) throws RemoteException { return null; }
    public Object zzf(Object a) throws RemoteException { return null; }
    public Object zzg() throws RemoteException { return null; }
}
