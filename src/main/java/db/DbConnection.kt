/* A database connection under the name CodeHolder's Room writes take it by: androidx.sqlite's SQLiteConnection. */
package db

typealias DbConnection = androidx.sqlite.SQLiteConnection
