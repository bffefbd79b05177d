/* A connection state and a dispatcher of result events (dispatch2 TaskRunner kinds 1 and 8). */
package app.connection

import app.results.ResultEvent

interface ConnectionState

fun interface EventDispatcher {
    fun dispatch(event: ResultEvent)
}
