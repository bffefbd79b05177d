/*
 * Builds a new DAO object on every invoke call: kind 0 yields an AppConfigDaoImpl, and any other
 * kind value yields a FlushQueryDaoImpl.
 */
package app.database.schema

import com.dorravex.analytics.sdk.database.VennAnalyticsDatabase_Impl
import dao.AppConfigDaoImpl
import dao.FlushQueryDaoImpl

class DatabaseFactory(
    val database: VennAnalyticsDatabase_Impl,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> AppConfigDaoImpl(database)
            else -> FlushQueryDaoImpl(database)
        }
}
