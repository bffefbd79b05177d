/*
 * Presents a whole keyset as one Aead. encrypt always uses the primary entry of primitiveSet.
 * decrypt first tries entries whose identifier matches the ciphertext's first five bytes, then
 * falls back to entries stored under CryptoFormat.RAW_PREFIX, and throws only when every candidate
 * fails.
 */
package app.crypto.aead;

import keysets.PrimitiveSet;

import com.google.crypto.tink.Aead;
import crypto.CryptoFormat;
import crypto.PrimitiveSetEntry;

import io.channel.com.bumptech.glide.e_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of the {@code Aead} primitive, which works with a set of keyed primitives.
 *
 * <p>This class transparently performs all cryptographic operations using the underlying
 * primitives.
 */
public final class KeysetAeadWrapper implements Aead {

    /**
     * Assigned by AeadPrimitiveWrapper.wrap; both methods dereference it without a null check.
     */
    public PrimitiveSet primitiveSet;

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] additionalData) throws GeneralSecurityException {
        PrimitiveSetEntry primary = (PrimitiveSetEntry) primitiveSet.primary;
        return e_2.n(new byte[][] {primary.getIdentifier(), ((Aead) primary.primitive).encrypt(plaintext, additionalData)});
    }

    @SuppressWarnings("unchecked")
    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] additionalData) throws GeneralSecurityException {
        // Just try all keys which are "RAW", or start with the right key ID.
        // Non-raw ciphertexts start with a 5-byte key prefix.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] withoutPrefix =
                    Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            List<PrimitiveSetEntry> entries = (List<PrimitiveSetEntry>) primitiveSet.getEntries(prefix);
            for (PrimitiveSetEntry entry : entries) {
                try {
                    return ((Aead) entry.primitive).decrypt(withoutPrefix, additionalData);
                } catch (GeneralSecurityException e) {
                    // A failure is logged and the next entry with the same prefix is tried.
                    AeadPrimitiveWrapper.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    continue;
                }
            }
        }
        // Let's try all RAW keys.
        List<PrimitiveSetEntry> entries = (List<PrimitiveSetEntry>) primitiveSet.getEntries(CryptoFormat.RAW_PREFIX);
        for (PrimitiveSetEntry entry : entries) {
            try {
                // RAW entries get the full ciphertext, prefix bytes included, and their failures
                // are not logged.
                return ((Aead) entry.primitive).decrypt(ciphertext, additionalData);
            } catch (GeneralSecurityException e) {
                continue;
            }
        }
        // nothing works.
        throw new GeneralSecurityException("decryption failed");
    }
}
