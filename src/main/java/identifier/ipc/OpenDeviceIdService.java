/*
 * Binder contract for fetching the identifier and its track-limited flag; either call may throw
 * RemoteException.
 */
package identifier.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;
}
