/*
 * Wraps a KeyValueStorage in a holder that exposes it unchanged.
 */
package app.storage2

import app.storage.KeyValueStorage

class KeyValueStorageHolder(val keyValueStorage: KeyValueStorage)
