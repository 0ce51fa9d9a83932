// Stand-in for OkHttp 4's CertificateChainCleaner (renamed android.support.v4.media.a_2), named only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package android.support.v4.media;

public abstract class a_2 {
}
