/*
 * Stand-in (Usercentrics SDK): how much of a service's details its card shows.
 */
package display

enum class DisplayStyle {
    SHORT,
    LONG,
}
