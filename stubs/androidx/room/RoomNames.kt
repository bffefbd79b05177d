/*
 * Bridge (Room): the database and the pooled query under the names R8 gave them (F_2, O_2).
 */
package androidx.room

typealias F_2 = RoomDatabase
typealias O_2 = RoomSQLiteQuery
