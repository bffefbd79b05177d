/*
 * Stand-in (Usercentrics SDK): the header of the second consent layer and the holder that pairs
 * it with the link settings and the view model that answers its buttons (the second-layer
 * controller).
 */
package header

import links.LinksSettings

class HeaderSettings(val title: String, val description: String?)

class ViewModelHolder(
    val headerSettings: HeaderSettings,
    val linksSettings: LinksSettings,
    val controller: Sc.j_2,
)
