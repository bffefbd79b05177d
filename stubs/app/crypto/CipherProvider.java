/*
 * Bridge (Tink): Tink's JCE cipher factory (EngineFactory.CIPHER) under the name the tree's
 * thread-local ciphers use.
 */
package app.crypto;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class CipherProvider {
    public static final CipherProvider CIPHER = new CipherProvider();

    private CipherProvider() {
    }

    public Cipher getCipher(String transformation) throws GeneralSecurityException {
        return EngineFactory.CIPHER.getInstance(transformation);
    }
}
