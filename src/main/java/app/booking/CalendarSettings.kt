/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.booking

/**
 * The look of one calendar day cell (ScreenComposableRouter kind 0). Nothing reads a member of it
 * there; guess: the cell's padding in dp and whether days before today are shown disabled.
 */
data class CalendarSettings(
    val cellPadding: Int = 8,
    val disablePastDays: Boolean = true,
)
