/*
 * What ObjectHolder.getPrimitive needs of a Tink registry, for the older Tink that built primitive
 * sets by hand: the registered wrappers by primitive class (Tink 1.15 keeps its own wrappers in its
 * own registry; here only the wrappers the app registers itself, such as app.crypto.aead's
 * AeadRegistration, are found, and any other lookup reports "No wrapper found"), the key managers
 * the app registers, key primitives from Tink's own registry, an entry
 * (primitive, identifier, status, prefix type), an identifier prefix with value equality, and the
 * raw prefix; KeysetUtil is Tink's package-private keyset summary (by reflection).
 */
package crypto

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import keysets.PrimitiveSet
import privateaccess.declaredMethod

interface PrimitiveWrapper {
    /** The primitive the wrapper produces; the registry keeps the wrapper under it. */
    fun getPrimitiveClass(): Class<*>?

    fun getInputPrimitiveClass(): Class<*>?

    fun wrap(set: PrimitiveSet): Any?
}

object Registry {
    val primitiveWrappers: MutableMap<Class<*>, PrimitiveWrapper> = java.util.concurrent.ConcurrentHashMap()

    /** The key managers the app registered, by the key class they manage. */
    val keyManagers: MutableMap<Class<*>, keymanager.KeyTypeManager> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Registers [manager] for its key class. As in Tink, a different manager class already
     * registered for that key class is an error; registering the same class again is not.
     * [newKeyAllowed] is kept with the manager.
     */
    @JvmStatic
    @Throws(java.security.GeneralSecurityException::class)
    @Synchronized
    fun registerKeyManager(manager: keymanager.KeyTypeManager, newKeyAllowed: Boolean) {
        val existing = keyManagers[manager.keyClass]
        if (existing != null && existing.javaClass != manager.javaClass) {
            throw java.security.GeneralSecurityException("key manager for " + manager.keyClass.name + " already registered with a different class")
        }
        manager.newKeyAllowed = newKeyAllowed
        keyManagers[manager.keyClass] = manager
    }

    /**
     * Registers [wrapper] under the primitive it produces. As in Tink, a different wrapper class
     * already registered for that primitive is an error.
     */
    @JvmStatic
    @Throws(java.security.GeneralSecurityException::class)
    @Synchronized
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper) {
        val primitiveClass = wrapper.getPrimitiveClass() ?: throw java.security.GeneralSecurityException("wrapper must have a primitive class")
        val existing = primitiveWrappers[primitiveClass]
        if (existing != null && existing.javaClass != wrapper.javaClass) {
            throw java.security.GeneralSecurityException("Attempted overwrite of a registered PrimitiveWrapper object for primitive " + primitiveClass.name)
        }
        primitiveWrappers[primitiveClass] = wrapper
    }

    @JvmStatic
    fun getPrimitive(typeUrl: String, value: ByteString, primitiveClass: Class<*>): Any? =
        @Suppress("DEPRECATION")
        com.google.crypto.tink.Registry.getPrimitive(typeUrl, value, primitiveClass)
}

/** An entry of a primitive set as the decompiled Java reads it: the primitive and its identifier prefix. */
open class PrimitiveSetEntry(
    @JvmField val primitive: Any?,
    private val identifier: ByteArray,
) {
    fun getIdentifier(): ByteArray = identifier
}

class PrimitiveEntry(
    primitive: Any?,
    identifier: ByteArray,
    val status: KeyStatusType,
    val prefixType: OutputPrefixType,
) : PrimitiveSetEntry(primitive, identifier)

class Prefix(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is Prefix && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

object CryptoFormat {
    @JvmField
    val RAW_PREFIX: ByteArray = com.google.crypto.tink.CryptoFormat.RAW_PREFIX
}

object KeysetUtil {
    @JvmStatic
    fun getKeysetInfo(keyset: com.google.crypto.tink.proto.Keyset): Any =
        declaredMethod(
            Class.forName("com.google.crypto.tink.Util"), "getKeysetInfo",
            com.google.crypto.tink.proto.Keyset::class.java
        ).invoke(null, keyset)!!
}
