/*
 * What the startup state handler does with the store lock: ActiveHeader lets the app start, and
 * InactiveHeader (a locked store without early access) shows the lock screen instead.
 */
package app.lock

sealed interface LockHeaderState

object ActiveHeader : LockHeaderState

object InactiveHeader : LockHeaderState
