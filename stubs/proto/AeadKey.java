/* Stand-in for the Tink key proto class of the AEAD key type AeadRegistration registers (R8 renamed it; which Tink key type it was - AES-GCM, AES-CTR-HMAC... - is not identified). Used only as the registered key class. */
package proto;

public final class AeadKey {
    private AeadKey() {
    }
}
