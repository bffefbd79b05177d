/*
 * The DAO of the analytics database's app_config table that DatabaseFactory builds lazily for
 * VennAnalyticsDatabase_Impl; database is the database the factory holds, which its queries run
 * against. No code reads or writes the table yet, so it has no queries.
 */
package dao

import androidx.room.RoomDatabase

class AppConfigDaoImpl(val database: RoomDatabase)
