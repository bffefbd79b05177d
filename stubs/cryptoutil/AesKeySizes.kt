/*
 * Stand-in names (Tink): the AES key-size check and the JCE engine factories, as the decompiled
 * crypto helpers name them.
 */
package cryptoutil

import com.google.crypto.tink.subtle.Validators

object EngineFactories {
    /** Tink's factory of JCE ciphers. */
    @JvmField
    val CIPHER = com.google.crypto.tink.subtle.EngineFactory.CIPHER
}

object AesKeySizes {
    /** Throws InvalidAlgorithmParameterException unless [sizeInBytes] is 16 or 32. */
    @JvmStatic
    fun validate(sizeInBytes: Int) = Validators.validateAesKeySize(sizeInBytes)
}
