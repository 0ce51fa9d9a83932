package identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.u;

import app.functional.l;

import qe.g;
import qe.h_2;

public final class OpenDeviceBinderResolver extends h_2 implements l {
    public static final OpenDeviceBinderResolver INSTANCE = new OpenDeviceBinderResolver();

    public OpenDeviceBinderResolver() {
        super(1);
    }

    @Override // pe.l
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        g.f(iBinder, "");
        int i = u.a;
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof OpenDeviceIdService)) ? new OpenDeviceIdServiceProxy(iBinder) : (OpenDeviceIdService) iInterfaceQueryLocalInterface;
    }
}
