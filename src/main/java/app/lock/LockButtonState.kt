/*
 * What the lock screen's store-access button does: NotifyMe subscribes to the opening push topic,
 * Enter opens the store (or its password entry).
 */
package app.lock

enum class LockButtonState {
    NotifyMe,
    Enter,
}
