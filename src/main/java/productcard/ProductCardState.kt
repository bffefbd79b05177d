/*
 * The state app.bundle.ActionThunk (kind 8) reads the store-access button's mode from: the lock
 * screen's view state (its storeAccess: NotifyMe subscribes and confirms with a toast, Enter opens
 * the store).
 */
package productcard

typealias ProductCardState = app.lock.LockViewState
