// Stand-in for AppMetrica's impl.ob.sn, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.yandex.metrica.impl.ob;

public class sn extends rn {
}
