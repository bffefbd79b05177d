/*
 * Stand-in name (Room internals, minified name as the tree's decompiled code uses it): Room's
 * connection manager, whose driver wrapper opens connections under the database's locks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.room

typealias y_2 = BaseRoomConnectionManager
