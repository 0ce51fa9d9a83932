// Stand-in for AppMetrica's identifiers-module OAID constants (renamed com.yandex.metrica.identifiers.impl.u), named only by the unreached identifier.ipc.OpenDeviceBinderResolver; a compile-only shape, nothing runs it.
package com.yandex.metrica.identifiers.impl;

public final class u {
    public static int a;
}
