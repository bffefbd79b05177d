/*
 * Stand-in (MoEngage SDK, minified name as the tree's decompiled code uses it): the storage cipher.
 * `a` encrypts text with AES-256-GCM and `b` decrypts it; the result is Base64 of a fresh 12-byte IV
 * followed by the ciphertext and tag, done with javax.crypto.
 */
package ab

import Ha.a_2
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object b_2 {
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    /** Encrypts [data] with AES-256-GCM under [key] (32 bytes). */
    fun a(data: String, key: ByteArray): String = a(a_2.AES_256_GCM, key, data)

    fun a(algorithm: a_2, key: ByteArray, data: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(algorithm.transformation)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        val sealed = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }

    /** Decrypts what [a] produced under the same [key]. */
    fun b(algorithm: a_2, key: ByteArray, data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(algorithm.transformation)
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE),
        )
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
