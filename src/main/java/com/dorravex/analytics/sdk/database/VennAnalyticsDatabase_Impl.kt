/*
 * Concrete Room database covering two tables, app_config and table_flush_query. Room calls its
 * create hooks while building the database. The open delegate handles schema work, the
 * invalidation tracker watches both tables, and clearAllTables empties them. No auto-migrations
 * are declared, and two type converter classes are listed as required.
 */
package com.dorravex.analytics.sdk.database

import converters.ConverterOne
import converters.ConverterTwo
import app.database.schema.DatabaseFactory
import app.database.schema.SchemaOpenDelegate
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class VennAnalyticsDatabase_Impl : VennAnalyticsDatabase() {
    /**
     * Each construction calls lazy twice, with DatabaseFactory indexes 0 and 1.
     */
    init {
        lazy(DatabaseFactory(this, 0))
        lazy(DatabaseFactory(this, 1))
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return SchemaOpenDelegate(this)
    }

    /** Room's invalidation set-up for an opened connection, for the open delegate (SchemaOpenDelegate). */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, so no shadow tables or views are tracked.
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "app_config", "table_flush_query")
    }

    override fun clearAllTables() {
        // false tells Room there are no foreign keys to defer while clearing.
        super.performClear(
            false,
            "app_config",
            "table_flush_query",
        )
    }

    companion object {
        @JvmField
        val VERSION: Int = 0
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // A new empty list is returned whatever specs are passed in.
        return ArrayList<Migration>()
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return mapOf<KClass<*>, List<KClass<*>>>(
            ConverterOne::class to emptyList<KClass<*>>(),
            ConverterTwo::class to emptyList<KClass<*>>(),
        )
    }
}
