/*
 * Stand-in names (androidx.sqlite): the driver that opens database connections, and a connection.
 */
package sqlite

typealias SQLiteDriver = androidx.sqlite.SQLiteDriver
typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
