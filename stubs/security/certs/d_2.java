// Stand-in for OkHttp 4's TrustRootIndex (renamed security.certs.d_2, a = findByIssuerAndSignature), named only by the unreached security.certs.CertificateIssuerIndex and of.a_2; a compile-only shape, nothing runs it.
package security.certs;

import java.security.cert.X509Certificate;

public interface d_2 {
    X509Certificate a(X509Certificate cert);
}
