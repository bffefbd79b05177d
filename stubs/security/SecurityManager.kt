/*
 * Stand-in (MoEngage SDK): the manager of the SDK's optional security module, which encrypts
 * stored values. The module is not present here, so there is no handler.
 */
package security

import javax.crypto.SecretKey
import logging.Logger
import security.log.LoadHandlerLog

object SecurityManager {
    /** The security module's handler; null, as the module is not present here. */
    @JvmStatic
    val handler: SecurityHandler? by lazy {
        Logger.print(3, message = LoadHandlerLog)
        null
    }
}

/** What the security module offers: encryption of stored values with a secret key. */
interface SecurityHandler {
    fun encryptUsingSecretKey(secretKey: SecretKey, data: ByteArray): String

    fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray
}
