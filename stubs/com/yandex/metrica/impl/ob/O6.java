// Stand-in for AppMetrica's impl.ob.O6, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.yandex.metrica.impl.ob;

public interface O6 {
    void a();
}
