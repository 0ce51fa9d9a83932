// Stand-in for AppMetrica's ConfigurationJobService, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.yandex.metrica;

import com.yandex.metrica.impl.ob.sn;

public class ConfigurationJobService {
    public ConfigurationJobService.A a;
    public static class A {
        public sn a() { return null; }
    }
}
