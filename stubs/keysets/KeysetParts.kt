/*
 * The keyset reader (Tink's SharedPrefKeysetReader; readPref is its private read of the stored
 * bytes, by reflection) and the set of primitives ObjectHolder.getPrimitive builds (Tink 1.15's
 * PrimitiveSet is immutable and built differently, so the set is written from that caller:
 * entries by identifier prefix, and the primary entry).
 */
package keysets

import crypto.PrimitiveEntry
import java.util.concurrent.ConcurrentHashMap
import privateaccess.declaredMethod

typealias SharedPrefKeysetReader = com.google.crypto.tink.integration.android.SharedPrefKeysetReader

fun com.google.crypto.tink.integration.android.SharedPrefKeysetReader.readPref(): ByteArray =
    declaredMethod(
        com.google.crypto.tink.integration.android.SharedPrefKeysetReader::class.java, "readPref"
    ).invoke(this) as ByteArray

class PrimitiveSet(val primitiveClass: Class<*>) {
    val primitives: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
    @JvmField
    var primary: PrimitiveEntry? = null

    /** The entries whose identifier is this prefix. */
    fun getPrimitive(identifier: ByteArray): List<*> =
        primitives[crypto.Prefix(identifier)] as List<*>? ?: emptyList<Any?>()

    /** The entries whose identifier is this prefix (the name the decompiled Java uses). */
    fun getEntries(identifier: ByteArray): List<*> = getPrimitive(identifier)
}
