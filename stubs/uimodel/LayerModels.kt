/*
 * Stand-in (Usercentrics SDK UI layer, not served): the display models of the first and second
 * consent layers that SettingsViewState.buildLayers builds (buttons, links, language selector,
 * cards, tabs, colours), with only the members it uses.
 */
package uimodel

import common.LinkType

enum class ButtonType { OK, MANAGE_SETTINGS }

/** The button styles of a layer (OK and manage-settings buttons). */
class ButtonTheme(@JvmField val okStyle: Any? = null, @JvmField val manageStyle: Any? = null)

class ButtonModel(@JvmField val label: String, @JvmField val type: ButtonType, @JvmField val style: Any?)

/** A link of a layer header; a link without label or URL is hidden. */
class LinkModel(@JvmField val label: String?, @JvmField val url: String?, @JvmField val type: LinkType) {
    fun isHidden(): Boolean = label.isNullOrBlank() || url.isNullOrBlank()

    companion object {
        @JvmStatic
        fun create(label: String?, url: String?, type: LinkType): LinkModel = LinkModel(label, url, type)
    }
}

class LanguageOption(@JvmField val isoCode: String)

class LanguageSelector(@JvmField val options: List<LanguageOption>, @JvmField val selected: LanguageOption)

/** The first layer: its layout, header, footer and content cards. */
class FirstLayerModel(
    @JvmField val layout: Any?,
    @JvmField val header: Any?,
    @JvmField val footer: Any?,
    @JvmField val cards: List<Any?>,
) {
    companion object {
        /** The layout used when the settings name none. */
        @JvmField
        val DEFAULT_LAYOUT: String = "POPUP_BOTTOM"
    }
}

class ServiceCardModel(
    @JvmField val service: Any?,
    @JvmField val consent: Any?,
    @JvmField val dataProtection: Any?,
    @JvmField val rowSettings: Any?,
    @JvmField val legalBasis: Any?,
)

class ServiceList(@JvmField val cards: List<ServiceCardModel>)

class ServiceCardContent(@JvmField val card: ServiceCardModel)

class CardModel(
    @JvmField val item: Any?,
    @JvmField val toggle: Any?,
    @JvmField val content: Any?,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
)

class CardSection(@JvmField val title: String?, @JvmField val cards: List<CardModel>, @JvmField val controllerId: ControllerIdInfo?)

class CategoriesContent(@JvmField val sections: List<CardSection>)

class ServicesContent(@JvmField val sections: List<CardSection>)

class TabModel(@JvmField val title: String, @JvmField val content: Any)

/** The colours of a layer. */
class ThemeColors(@JvmField val colors: Map<String, Int> = emptyMap())

/** Both layers with the customization and appearance they are shown with. */
class LayersModel(
    @JvmField val customization: Any?,
    @JvmField val appearance: Any?,
    @JvmField val firstLayer: FirstLayerModel,
    @JvmField val secondLayer: layer.LayerBundle,
)
