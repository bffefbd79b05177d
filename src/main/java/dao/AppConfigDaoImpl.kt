/*
 * The DAO of the analytics database's app_config table that DatabaseFactory builds lazily for
 * VennAnalyticsDatabase_Impl; kind is the number the factory passes. No code reads or writes the
 * table yet, so it has no queries.
 */
package dao

class AppConfigDaoImpl(val kind: Int)
