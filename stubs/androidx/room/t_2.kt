/*
 * Bridge (Room): the minified name t_2 is Room's EntityDeleteOrUpdateAdapter (the update half of an
 * EntityUpsertAdapter).
 */
package androidx.room

typealias t_2 = EntityDeleteOrUpdateAdapter<*>
