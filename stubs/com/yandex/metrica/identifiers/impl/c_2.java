// Stand-in for AppMetrica's Yandex AdvId service interface (renamed com.yandex.metrica.identifiers.impl.c_2), named only by the unreached identifier.ipc classes; a compile-only shape, nothing runs it.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
