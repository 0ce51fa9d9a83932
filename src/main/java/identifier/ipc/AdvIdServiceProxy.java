/*
 * Client-side stub that sends the two c_2 calls across a binder as synchronous transactions with
 * codes 1 and 2 and decodes each reply. Each call writes the interface descriptor first, rethrows
 * any exception the remote side wrote into the reply, and then reads the result. Both parcels are
 * recycled in finally, whether the call succeeds or throws.
 */
package identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

public final class AdvIdServiceProxy implements c_2 {

    /**
     * Set once by the constructor; every transaction goes to it and asBinder hands it back.
     */
    public IBinder binder;

    public AdvIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    @Override // com.yandex.metrica.identifiers.impl.c_2
    public final String b() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!binder.transact(1, parcelObtain, parcelObtain2, 0)) {
                // Only touches b_2 so that its class is initialized.
                int i = b_2.a;
            }
            parcelObtain2.readException();
            // Can be null if the service wrote a null string.
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // com.yandex.metrica.identifiers.impl.c_2
    public final boolean d() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!binder.transact(2, parcelObtain, parcelObtain2, 0)) {
                int i = b_2.a;
            }
            parcelObtain2.readException();
            // The service sends the flag as an int, and any non-zero value counts as true.
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
