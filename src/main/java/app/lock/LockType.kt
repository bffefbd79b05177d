/*
 * The lock screen's step: Waiting shows the countdown until the store opens, Password shows the
 * store password entry.
 */
package app.lock

enum class LockType {
    Waiting,
    Password,
}
