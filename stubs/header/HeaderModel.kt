/*
 * Stand-in (Usercentrics SDK UI layer, not served): the first layer's header.
 */
package header

import uimodel.LinkModel

class HeaderModel(
    @JvmField val title: String,
    @JvmField val optOutText: String?,
    @JvmField val description: String,
    @JvmField val links: List<LinkModel>,
    @JvmField val placement: Any?,
    @JvmField val logoUrl: String?,
    @JvmField val language: Any?,
    @JvmField val closeAsIcon: Boolean?,
    @JvmField val closeLabel: String?,
)
