/*
 * Wraps a KeyValueStorage in a holder that exposes it unchanged.
 */
package app.storage2

import xc.e_2.KeyValueStorage

class KeyValueStorageHolder(val keyValueStorage: KeyValueStorage)
