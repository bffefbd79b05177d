/*
 * Stand-in (MoEngage SDK, no registry serves it): the key a request's payload would be encrypted
 * with when network data encryption is on; the request builder only keeps it.
 */
package moengagenet

class NetworkDataEncryptionKey(val key: String)
