/* A query with its SQL text that binds its own arguments to a statement. */
package sqlite

typealias SqlStatement = androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    fun getSql(): String

    fun bindTo(statement: SqlStatement)
}
