/*
 * Stand-in (Compose text selection internals): whether a selection's start lies before its end
 * (NOT_CROSSED), after it (CROSSED), or at it (COLLAPSED).
 */
package selection

enum class CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
