/*
 * Stand-in (WorkManager): the WorkSpec DAO whose database app.tasks2.CallableTask queries, written
 * from that caller (WorkManager's generated WorkSpecDao_Impl keeps its database private).
 */
package app.cardsupport

import androidx.room.RoomDatabase

class WorkSpecQueries(@JvmField val database: RoomDatabase)
