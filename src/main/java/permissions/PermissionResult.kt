/*
 * The outcome of a runtime permission step: granted, denied, or NONE when nothing was asked.
 */
package permissions

enum class PermissionResult {
    GRANTED,
    DENIED,
    NONE,
}
