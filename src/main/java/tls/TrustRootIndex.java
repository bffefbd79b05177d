/*
 * Looks up the trusted certificate whose key signed a given certificate.
 */
package tls;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate);
}
