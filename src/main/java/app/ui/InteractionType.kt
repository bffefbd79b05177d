/*
 * How the user left the consent layers: accepting all, denying all, saving a granular choice, or
 * closing without deciding. The order matches ConsentState's, which the consent mapping relies on.
 */
package app.ui

enum class InteractionType {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}
