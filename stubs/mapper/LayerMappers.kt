/*
 * Stand-in (Usercentrics SDK UI layer, not served): the mappers that turn the loaded settings into
 * first- and second-layer models, with the category and service items the second layer lists.
 */
package mapper

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import theme.ThemeSpec

/** A consent category. */
class CategoryItem(@JvmField val slug: String, @JvmField val label: String)

/** A service, its category and its details (purposes, legal bases...). */
class ServiceItem(
    @JvmField val id: String,
    @JvmField val categorySlug: String,
    @JvmField val details: Map<String, Any?> = emptyMap(),
    @JvmField val isHidden: Boolean = false,
)

class FirstLayerMapper(
    @JvmField val settings: UsercentricsSettings,
    @JvmField val customization: ThemeSpec,
    @JvmField val isEnabled: Boolean,
) {
    companion object {
        /** The placement of the first layer when the settings name none. */
        @JvmField
        val DEFAULT_PLACEMENT: String = "BOTTOM"
    }
}

class SecondLayerMapper(
    @JvmField val settings: UsercentricsSettings,
    @JvmField val customization: ThemeSpec,
    @JvmField val controllerId: String,
    categories: List<*>,
    services: List<*>,
    @JvmField val isEnabled: Boolean,
    @JvmField val translations: LegalBasisLocalization,
) {
    @JvmField
    val categories: List<CategoryItem> = categories.filterIsInstance<CategoryItem>()

    @JvmField
    val services: List<ServiceItem> = services.filterIsInstance<ServiceItem>()

    /** The legal basis entries of a service's details (its "legalBasis" list), or none. */
    fun legalBasisFor(details: Map<String, Any?>): List<Any?> = (details["legalBasis"] as? List<*>)?.toList() ?: emptyList()

    companion object {
        @JvmField
        val DEFAULT_PLACEMENT: String = "CENTER"
    }
}
