/*
 * Stand-in (MoEngage SDK): the request id of a batch: the SHA-256 of its identity, in hex.
 */
package app.util

import java.security.MessageDigest

object RequestUtils {
    @JvmStatic
    fun createRequestId(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
