/*
 * Stand-in (Google datatransport's SQLite event store keeps its Function interface package-private):
 * a step run on the open database, written as apply.
 */
package c7

interface DatabaseFunction {
    fun apply(value: Any?): Any?
}
