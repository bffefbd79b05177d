/*
 * Stand-in names (androidx.sqlite framework): the SupportSQLiteDatabase wrapper around a platform
 * SQLiteDatabase, androidx's own FrameworkSQLiteDatabase; the platform database it wraps, which
 * androidx keeps private, is read by reflection; and the holder that caches one wrapper (androidx
 * keeps its own holder package-private).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package sqlite

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import privateaccess.readPrivateField

typealias WrappedSQLiteDatabase = FrameworkSQLiteDatabase

/** The platform database this wrapper hands every call to. */
val FrameworkSQLiteDatabase.delegate: SQLiteDatabase
    get() = readPrivateField(FrameworkSQLiteDatabase::class.java, this, "delegate") as SQLiteDatabase

/** Holds the wrapper last made for a database, b, so it can be reused; null until one is made. */
class DatabaseRefHolder(var b: FrameworkSQLiteDatabase? = null)
