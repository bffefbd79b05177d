/*
 * Checks whether a TLS peer's certificate covers the host name being connected to, using only its
 * subject alternative names. verify takes the first peer certificate and hands it to
 * verifyHostname. That method compares the host either with IP-address entries or with DNS-name
 * entries, where a DNS entry may carry one leading wildcard label. The class keeps no state, so
 * INSTANCE can be shared.
 */
package tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    public static ArrayList getSubjectAltNames(X509Certificate x509Certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        // IP-address names come first, then DNS names; the list is sized to their sum so it never
        // has to grow.
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType2.size() + subjectAltNamesOfType.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    // type 7 = IP address, type 2 = DNS name
    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            // A certificate with no alternative-name extension yields null here, and a parse
            // failure is caught below; both give an empty list, so no host can match.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num == null || num.intValue() != type) {
                        continue;
                    }
                    String str = (String) list.get(1);
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, when the
            // peer was not authenticated; catching it turns that into a false result instead of an
            // exception.
            return verifyHostname(str, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        boolean equals;
        // When the host parses as an IP address, only IP-address entries are compared, ignoring
        // case, and DNS entries are never consulted.
        if (okhttp3.internal.Util.canParseAsIpAddress(str)) {
            List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
            int size = subjectAltNamesOfType.size();
            for (int i = 0; i < size; i++) {
                if (str.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String lowerCase = str.toLowerCase(Locale.US);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        int size2 = subjectAltNamesOfType2.size();
        for (int i = 0; i < size2; i++) {
            String str2 = (String) subjectAltNamesOfType2.get(i);
            // A pair is skipped when either side is empty, starts with a dot or ends in two dots.
            if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && str2 != null && str2.length() != 0 && !str2.startsWith(".") && !str2.endsWith("..")) {
                // Both sides get a trailing dot so that both forms compare equal: for example,
                // host example.com and entry example.com. both become example.com.
                String concat = !lowerCase.endsWith(".") ? lowerCase.concat(".") : lowerCase;
                String concat2 = !str2.endsWith(".") ? str2.concat(".") : str2;
                String lowerCase2 = concat2.toLowerCase(Locale.US);
                if (!lowerCase2.contains("*")) {
                    equals = concat.equals(lowerCase2);
                } else if (!lowerCase2.startsWith("*.") || lowerCase2.indexOf(42, 1) != -1 || concat.length() < lowerCase2.length() || "*.".equals(lowerCase2)) {
                    equals = false;
                } else {
                    String substring = lowerCase2.substring(1);
                    if (concat.endsWith(substring)) {
                        // Example: host foo.example.com. against *.example.com. leaves length 3
                        // with no dot before it, so it matches; a.b.example.com. has a dot at
                        // index 1, so it fails.
                        int length = concat.length() - substring.length();
                        // the wildcard may only stand for a single label, so no dot may precede the suffix
                        equals = length <= 0 || concat.lastIndexOf(46, length - 1) == -1;
                    } else {
                        equals = false;
                    }
                }
                if (equals) {
                    return true;
                }
            }
        }
        return false;
    }
}
