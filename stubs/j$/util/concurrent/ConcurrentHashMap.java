// Stand-in for core-library desugaring's j$.util.concurrent.ConcurrentHashMap (desugar_jdk_libs, not served): the JDK map under the desugared name, named only by unreached app.core internals; a compile-only shape, nothing runs it.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
