/*
 * Stand-in (MoEngage SDK): the logger of the encrypted storage: made with a logger rebuilt for an
 * instance with storage encryption on, it becomes the one the encrypted storage writes to.
 */
package logging

class EncryptedStorageLogger(val logger: Logger) {

    init {
        current = logger
        logger.log(4) { "EncryptedStorageLogger: logger of the encrypted storage set" }
    }

    companion object {
        @JvmStatic
        @Volatile
        var current: Logger? = null
    }
}
