// Stand-in for AppMetrica's identifiers-module AdvId constants (renamed com.yandex.metrica.identifiers.impl.b_2), named only by the unreached identifier.ipc classes; a compile-only shape, nothing runs it.
package com.yandex.metrica.identifiers.impl;

public final class b_2 {
    public static int a;
}
