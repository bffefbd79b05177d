/*
 * SessionTracker under the names app.dispatch.ActionLambda kind 21 uses: its storage and the
 * step that records a session timestamp.
 */
package app.usercentrics

val SessionTracker.storageOwner: xc.a_2
    get() = storageInstance

fun SessionTracker.saveSession(timestamp: Long, session: String) = saveSessionTimestamp(timestamp, session)
