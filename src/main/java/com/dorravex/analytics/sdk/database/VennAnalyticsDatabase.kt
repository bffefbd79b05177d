/*
 * Empty abstract Room database, leaving all setup to VennAnalyticsDatabase_Impl.
 */
package com.dorravex.analytics.sdk.database

import androidx.room.RoomDatabase

abstract class VennAnalyticsDatabase: RoomDatabase() {
}
