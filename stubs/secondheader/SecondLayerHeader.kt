/*
 * Stand-in (Usercentrics SDK UI layer, not served): the second layer's header.
 */
package secondheader

import uimodel.LanguageSelector
import uimodel.LinkModel

class SecondLayerHeader(
    @JvmField val description: String,
    @JvmField val title: String,
    @JvmField val links: List<LinkModel>,
    @JvmField val placement: Any?,
    @JvmField val logoUrl: String?,
    @JvmField val languageSelector: LanguageSelector?,
)
