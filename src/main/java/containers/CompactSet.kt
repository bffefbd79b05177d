/* androidx.collection's array-backed set, under the name the decompiled code uses. */
package containers

typealias CompactSet = androidx.collection.ArraySet<Any?>
