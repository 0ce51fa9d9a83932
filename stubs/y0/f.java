// Stand-in for Room's IMultiInstanceInvalidationService (y1 = registerCallback) (renamed y0.f), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y0;

import android.os.RemoteException;

public interface f {
    int y1(Object callback, String name) throws RemoteException;
}
