/*
 * Bridge (androidx.collection, as Compose runtime's multi-value map uses it): KeyedSlots = a
 * MutableScatterMap (`findIndex` = its findInsertIndex: the key's slot, or the complement of the
 * free slot when the key is absent; keys/values its slot arrays). SlotList is the list holding a
 * key's entries once it has more than one (the runtime's own list type cannot be type-checked
 * under a generic alias, so this is a plain list).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package slots

import androidx.collection.MutableScatterMap

typealias KeyedSlots<K> = MutableScatterMap<K, Any>

class SlotList(initialCapacity: Int) : ArrayList<Any?>(initialCapacity)

fun <K> MutableScatterMap<K, Any>.findIndex(key: K): Int = findInsertIndex(key)
