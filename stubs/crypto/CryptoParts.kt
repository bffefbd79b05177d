/*
 * What ObjectHolder.getPrimitive needs of a Tink registry, for the older Tink that built primitive
 * sets by hand: the registered wrappers by primitive class (none are registered here: Tink 1.15
 * keeps its wrappers in its own registry and wraps its own PrimitiveSet, so a lookup finds none
 * and getPrimitive reports "No wrapper found"), key primitives from Tink's own registry, an entry
 * (primitive, identifier, status, prefix type), an identifier prefix with value equality, and the
 * raw prefix; KeysetUtil is Tink's package-private keyset summary (by reflection).
 */
package crypto

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import keysets.PrimitiveSet

interface PrimitiveWrapper {
    fun getInputPrimitiveClass(): Class<*>?

    fun wrap(set: PrimitiveSet): Any?
}

object Registry {
    val primitiveWrappers: MutableMap<Class<*>, PrimitiveWrapper> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun getPrimitive(typeUrl: String, value: ByteString, primitiveClass: Class<*>): Any? =
        @Suppress("DEPRECATION")
        com.google.crypto.tink.Registry.getPrimitive(typeUrl, value, primitiveClass)
}

class PrimitiveEntry(
    val primitive: Any?,
    private val identifier: ByteArray,
    val status: KeyStatusType,
    val prefixType: OutputPrefixType,
) {
    fun getIdentifier(): ByteArray = identifier
}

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
        Class.forName("com.google.crypto.tink.Util")
            .getDeclaredMethod("getKeysetInfo", com.google.crypto.tink.proto.Keyset::class.java)
            .apply { isAccessible = true }.invoke(null, keyset)!!
}
