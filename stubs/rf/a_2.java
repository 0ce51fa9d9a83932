// Stand-in for OkHttp 4's BasicCertificateChainCleaner (renamed rf.a_2), built only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package rf;

public final class a_2 extends android.support.v4.media.a_2 {
    public a_2(security.certs.TrustRootIndex trustRootIndex) {
    }
}
