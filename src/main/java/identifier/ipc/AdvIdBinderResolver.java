/*
 * Turns a raw IBinder into the c_2 interface. If the binder is an object in this process that
 * already implements c_2, that object is returned as is; otherwise calls go through a new
 * AdvIdServiceProxy. The single stateless INSTANCE can be shared wherever a one-argument function
 * is expected.
 */
package identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvIdBinderResolver extends Lambda implements Function1 {
    public static final AdvIdBinderResolver INSTANCE = new AdvIdBinderResolver();

    public AdvIdBinderResolver() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        Intrinsics.checkNotNullParameter(iBinder, "");
        int i = b_2.a;
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof c_2)) ? new AdvIdServiceProxy(iBinder) : (c_2) iInterfaceQueryLocalInterface;
    }
}
