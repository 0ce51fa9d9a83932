// Stand-in for OkHttp 4's TrustRootIndex, named only by the unreached security.certs.CertificateIssuerIndex and of.Android10Platform; a compile-only shape, nothing runs it.
package security.certs;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
