/*
 * One option of a themed option list (list-cell rows): its id, which selection is matched on, and
 * the title the row shows.
 */
package app.plp

data class ListOption(
    val id: String,
    val title: String,
)
