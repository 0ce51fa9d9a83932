// Stand-in for AppMetrica's impl.ob.rn, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.yandex.metrica.impl.ob;

public class rn {
    public Object execute(Object a) { return null; }
}
