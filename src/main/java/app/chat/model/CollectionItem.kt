/*
 * One entry of a searchable chat list: its title, subtitle and description, which the search
 * filter matches against, and the drawable shown as its icon.
 */
package app.chat.model

data class CollectionItem(
    val title: String,
    val subtitle: String,
    val description: String,
    val iconRes: Int
)
