/* Stand-in (Usercentrics SDK): a link shown under a card section, with its click action. */
package ui

class LinkSpec(val label: String, val onClick: () -> Unit)
