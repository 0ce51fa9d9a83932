/*
 * Marshals OpenDeviceIdService calls over a remote binder. getOaid sends transaction 1 and reads a
 * string, and isOaidTrackLimited sends transaction 2 and reads an int as a boolean. Each call
 * writes the descriptor for the service to check, blocks until the reply arrives, and recycles
 * both parcels in finally.
 */
package identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdServiceProxy implements OpenDeviceIdService {

    public IBinder binder;

    public OpenDeviceIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // identifier.ipc.OpenDeviceIdService
    public final String getOaid() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(1, parcelObtain, parcelObtain2, 0);
            // Rethrows any exception the service recorded in the reply before a result is read.
            parcelObtain2.readException();
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // identifier.ipc.OpenDeviceIdService
    public final boolean isOaidTrackLimited() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // Zero means false; any other value means true.
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }
}
