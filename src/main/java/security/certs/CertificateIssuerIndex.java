/*
 * Indexes trusted CA certificates by subject name, so a certificate's issuer is found by name and
 * then confirmed by signature. The constructor groups the certificates into insertion-ordered sets
 * keyed by subject principal. findByIssuerAndSignature takes the set for the certificate's issuer
 * name and tries each candidate's public key in turn. Equality and hashing follow the map, so two
 * indexes built from the same certificates compare equal.
 */
package security.certs;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateIssuerIndex implements TrustRootIndex {
    /**
     * Maps a subject principal to a set of certificates. Several CAs can share a subject, such as
     * a renewed root with a new key, and a repeated certificate is stored only once.
     */
    public final LinkedHashMap certsByIssuer;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certsByIssuer = linkedHashMap;
    }

    // Returns the first CA certificate named as the issuer whose key verifies the certificate.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // The issuer name is matched against subject names. An empty caCerts array leaves the map
        // empty, so every lookup returns null.
        Set set = (Set) this.certsByIssuer.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (Object next : set) {
            X509Certificate candidate = (X509Certificate) next;
            boolean verified = false;
            try {
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception ignored) {
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIssuerIndex) && Intrinsics.areEqual(((CertificateIssuerIndex) obj).certsByIssuer, this.certsByIssuer));
    }
}
