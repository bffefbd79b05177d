/*
 * Stand-in (MoEngage core, not served): the storage helper R8 built as a group with a kind; it
 * holds nothing else here.
 */
package storagehelpers

class StorageHelper(@JvmField val kind: Int)
