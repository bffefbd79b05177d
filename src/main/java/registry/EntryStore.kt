/* A store of records keyed by a selector (ActionHolder kind 27). */
package registry

import records.Record

interface EntryStore

/** Gives the key a record is stored under. */
fun interface KeySelector {
    fun keyOf(record: Record): Any
}
