/*
 * The plain WorkManager database migrations that createWorkManager registers with Room, by the
 * names it uses: WorkManager's own migration objects. Room matches each by the start and end
 * versions the object carries; the step registered between 12_13 and 16_17 is WorkManager's 15-16.
 */
package app.support

import androidx.room.migration.Migration

object WorkMigrations {
    val MIGRATION_1_2: Migration = androidx.work.impl.Migration_1_2
    val MIGRATION_3_4: Migration = androidx.work.impl.Migration_3_4
    val MIGRATION_4_5: Migration = androidx.work.impl.Migration_4_5
    val MIGRATION_6_7: Migration = androidx.work.impl.Migration_6_7
    val MIGRATION_7_8: Migration = androidx.work.impl.Migration_7_8
    val MIGRATION_8_9: Migration = androidx.work.impl.Migration_8_9
    val MIGRATION_11_12: Migration = androidx.work.impl.Migration_11_12
    val MIGRATION_12_13: Migration = androidx.work.impl.Migration_12_13
    val MIGRATION_14_15: Migration = androidx.work.impl.Migration_15_16
    val MIGRATION_16_17: Migration = androidx.work.impl.Migration_16_17
}
