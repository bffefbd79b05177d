/*
 * Stand-in name (androidx.collection): a hash map without entry objects, androidx's
 * MutableScatterMap, here from any key to any value.
 */
package collections

typealias KeyedSlots = androidx.collection.MutableScatterMap<Any?, Any?>
