/* Bridge (androidx.sqlite): a query with its bind arguments. */
package query

typealias QuerySpec = androidx.sqlite.db.SupportSQLiteQuery
