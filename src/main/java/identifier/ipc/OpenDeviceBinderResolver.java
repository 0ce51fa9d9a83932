/*
 * Resolves a raw IBinder to OpenDeviceIdService. An object in the same process that already
 * implements the interface is returned directly; any other binder is wrapped in an
 * OpenDeviceIdServiceProxy. INSTANCE is stateless and shared.
 */
package identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.u;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDeviceBinderResolver extends Lambda implements Function1 {
    public static final OpenDeviceBinderResolver INSTANCE = new OpenDeviceBinderResolver();

    public OpenDeviceBinderResolver() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        Intrinsics.checkNotNullParameter(iBinder, "");
        int i = u.a;
        // Non-null only when the binder is a local object registered under this descriptor, that
        // is, when the service lives in this process.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof OpenDeviceIdService)) ? new OpenDeviceIdServiceProxy(iBinder) : (OpenDeviceIdService) iInterfaceQueryLocalInterface;
    }
}
