/*
 * The lock screen's stage as the back handling reads it: the store is locked (countdown), or the
 * password entry is open.
 */
package app.lock

enum class LockViewStage {
    StoreLocked,
    PasswordLocked,
}
