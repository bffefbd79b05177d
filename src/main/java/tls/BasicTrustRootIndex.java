/*
 * Indexes a fixed set of trusted certificates by subject name, so that a certificate's issuer can
 * be looked up directly and then confirmed by checking the signature against each candidate's
 * public key.
 */
package tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {

    /**
     * Maps each subject X500Principal to the set of certificates with that subject. Both
     * collections keep insertion order, so lookups try candidates in constructor order, and equal
     * certificates collapse into one entry.
     */
    public final LinkedHashMap certificatesBySubject = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... x509CertificateArr) {
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            LinkedHashMap linkedHashMap = this.certificatesBySubject;
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet(1);
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BasicTrustRootIndex) && ((BasicTrustRootIndex) obj).certificatesBySubject.equals(this.certificatesBySubject);
    }

    @Override // tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        // Returns the first candidate under the issuer's name whose key verifies the certificate.
        // Any verify failure just moves on to the next candidate, and an unknown issuer or no
        // verifying key gives null.
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesBySubject.get(issuerX500Principal);
        if (set != null) {
            for (X509Certificate x509Certificate2 : (Set<X509Certificate>) set) {
                PublicKey publicKey = x509Certificate2.getPublicKey();
                try {
                    x509Certificate.verify(publicKey);
                    return x509Certificate2;
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
