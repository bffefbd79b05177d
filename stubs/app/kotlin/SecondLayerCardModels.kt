/*
 * Stand-in (Usercentrics SDK): the display model of one service card of the second consent
 * layer, its link actions and a category's copyable controller id.
 */
package app.kotlin

import components.LinkedItem

/** A link row's target and what pressing it does. */
class LinkAction(val url: String, val handler: () -> Unit)

/** One row of a card: a label with a description, a link action or a list of values. */
class CardItem(
    val label: String?,
    val description: String? = null,
    val action: LinkAction? = null,
    val code: List<String>? = null,
)

class CardContent(
    val id: String,
    val title: String,
    val description: String?,
    val toggleState: LinkedItem?,
    val items: List<CardItem>,
    val links: List<LinkedItem>?,
)

/** The controller id row of a category: pressing copy hands value to onCopy. */
class CategoryLink(
    val label: String,
    val value: String,
    val copyLabel: String,
    val onCopy: (String) -> Unit,
)
