package identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

import app.functional.l;

import qe.g;
import qe.h_2;

public final class AdvIdBinderResolver extends h_2 implements l {
    public static final AdvIdBinderResolver INSTANCE = new AdvIdBinderResolver();

    public AdvIdBinderResolver() {
        super(1);
    }

    @Override // pe.l
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        g.f(iBinder, "");
        int i = b_2.a;
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof c_2)) ? new AdvIdServiceProxy(iBinder) : (c_2) iInterfaceQueryLocalInterface;
    }
}
