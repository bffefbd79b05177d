/* Stand-in (Usercentrics SDK): the service card sections of the second consent layer. */
package cards

import ui.LinkSpec

/** A titled section with an optional text, link and list of items. */
class CardSection(
    val title: String,
    val description: String? = null,
    val link: LinkSpec? = null,
    val items: List<String> = emptyList(),
)

/** A table section (the storage entries) with its two column headers. */
class EntryListSection(val title: String, val rows: List<EntryRow>, val nameLabel: String, val valueLabel: String)

class EntryRow(val identifier: String, val description: String, val type: String)
