/*
 * Rebuilds a peer's certificate chain from the certificates it sent plus the roots in a
 * TrustRootIndex, and returns the ordered chain or throws SSLPeerUnverifiedException. clean starts
 * from the first sent certificate. At each step it prefers a trusted issuer from the index;
 * failing that, it pulls a matching signer out of the remaining sent certificates. Equality and
 * hash code depend only on the index.
 */
package tls;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {

    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    // Builds the chain upwards from the leaf until a trusted self-signed root is reached, at most 9 steps
    @Override
    public final List clean(List list, String str) throws SSLPeerUnverifiedException {
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        // The first input certificate is taken as the leaf; an empty input list makes removeFirst
        // throw NoSuchElementException.
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int attempt = 0; attempt < 9; attempt++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            TrustRootIndex trustRootIndex = this.trustRootIndex;
            X509Certificate findByIssuerAndSignature = trustRootIndex.findByIssuerAndSignature(x509Certificate);
            if (findByIssuerAndSignature != null) {
                // Adding is skipped only when the chain holds just the leaf and the leaf is itself
                // the trusted certificate, so a trusted leaf is not listed twice.
                if (arrayList.size() > 1 || !x509Certificate.equals(findByIssuerAndSignature)) {
                    arrayList.add(findByIssuerAndSignature);
                }
                // Only a self-signed certificate whose signature checks against its own key ends
                // the search; otherwise the trusted certificate stays in the chain and the loop
                // keeps climbing.
                if (findByIssuerAndSignature.getIssuerDN().equals(findByIssuerAndSignature.getSubjectDN())) {
                    try {
                        findByIssuerAndSignature.verify(findByIssuerAndSignature.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException e) {
                        foundTrustedCertificate = true;
                    }
                }
                foundTrustedCertificate = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (true) {
                    if (it.hasNext()) {
                        X509Certificate x509Certificate2 = (X509Certificate) it.next();
                        if (x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
                            try {
                                x509Certificate.verify(x509Certificate2.getPublicKey());
                                // Removing the signer from the deque means each sent certificate
                                // can join the chain at most once.
                                it.remove();
                                arrayList.add(x509Certificate2);
                                break;
                            } catch (GeneralSecurityException ignored) {
                            }
                        }
                    } else {
                        // When no signer is left among the rest, the chain is returned as it
                        // stands if a trusted certificate was already reached; otherwise the peer
                        // is rejected.
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        return arrayList;
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }
}
