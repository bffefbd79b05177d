/*
 * Stand-in (Room internals): Room's ExclusiveLock, which serialises opening one database file
 * across threads (a lock per file name) and processes (a lock file), and the parts of it and of
 * Room's connection manager that a connection-opening driver reads. Room keeps these classes and
 * members internal or private, so they are reached (and the lock file's channel cleared) by
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package locking

import androidx.room.BaseRoomConnectionManager
import androidx.room.DatabaseConfiguration
import java.nio.channels.FileChannel
import java.util.concurrent.locks.ReentrantLock
import privateaccess.declaredConstructor
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.writePrivateField

/**
 * Room's lock for opening [filename]: the thread lock Room keeps for that name, and a lock file
 * when [useFileLock] is set. Room's own ExclusiveLock is built (by reflection: Kotlin code outside
 * Room cannot name it), so its per-file thread locks are the ones Room uses too.
 */
class ExclusiveLock(filename: String, useFileLock: Boolean) {
    private val lock: Any = declaredConstructor(
        Class.forName("androidx.room.concurrent.ExclusiveLock"), String::class.java, Boolean::class.javaPrimitiveType
    )
        .newInstance(filename, useFileLock)

    /** The lock shared by every thread that opens this lock's file. */
    val threadLock: ReentrantLock
        get() = readField(lock, lock.javaClass, "threadLock") as ReentrantLock

    /** The lock on the file's lock file, or null when the file is not locked across processes. */
    val fileLock: LockFile?
        get() = readField(lock, lock.javaClass, "fileLock")?.let { LockFile(it) }
}

/** Room's lock on a database's lock file (its FileLock). */
class LockFile(private val fileLock: Any) {
    /** Takes the lock, creating the lock file if needed; blocks until no other process holds it. */
    fun lock() {
        declaredMethod(fileLock.javaClass, "lock").invoke(fileLock)
    }

    /** The channel of the locked lock file while the lock is held; closing it releases the lock. */
    var lockChannel: FileChannel?
        get() = readField(fileLock, fileLock.javaClass, "lockChannel") as FileChannel?
        set(value) {
            writePrivateField(fileLock.javaClass, fileLock, "lockChannel", value)
        }
}

/** The database configuration the connection manager was built with. */
val BaseRoomConnectionManager.databaseConfiguration: DatabaseConfiguration
    get() = declaredMethod(BaseRoomConnectionManager::class.java, "getConfiguration")
        .invoke(this) as DatabaseConfiguration

/** Whether the database was configured (created or migrated) on a first connection already. */
val BaseRoomConnectionManager.databaseConfigured: Boolean
    get() = readField(this, BaseRoomConnectionManager::class.java, "isConfigured") as Boolean

/** Whether a first connection is configuring the database right now. */
var BaseRoomConnectionManager.databaseInitializing: Boolean
    get() = readField(this, BaseRoomConnectionManager::class.java, "isInitializing") as Boolean
    set(value) {
        declaredField(BaseRoomConnectionManager::class.java, "isInitializing")
            .setBoolean(this, value)
    }

private fun readField(owner: Any, type: Class<*>, name: String): Any? =
    readPrivateField(type, owner, name)
