/*
 * Stand-in (Usercentrics SDK): a value read from or written to the SDK's storage.
 */
package app.storage

class StorageEntry(val key: String, val value: String?)
