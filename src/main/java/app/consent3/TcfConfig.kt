/*
 * Turns lists of TCF holders into UI models: one merged category group of services with optional
 * cards, and vendor holders linked to their nested purpose holders. Two flags are read from
 * settings.t when the object is built, so settings.t must be non-null by then, or the !! throws. A
 * third value from settings.t is read again on every build. The lazy property builds the category
 * group from the constructor's lists on its first read and reuses it afterwards.
 */
package app.consent3

import com.usercentrics.sdk.ui.PredefinedUICustomization as LaneAllocator
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import style.Alignment
import consent.model.CategoryData
import consent.model.ServiceData
import consent.model.ServiceLinkEntry
import consent.model.ServiceLinkItemData
import consent.model.SimpleCardContent
import consent.model.TcfHolder
import consent.ui.CellScope

/**
 * Builds [CategoryData] groups and vendor [TcfHolder] items from TCF holders
 * for rendering by the consent UI.
 */
internal class TcfConfig(
    val settings: UsercentricsSettings,
    val tcfData: TCFData,
    val customization: LaneAllocator,
    val categories: List<TcfHolder>,
    val services: List<TcfHolder>,
) {
    /**
     * Both flags are fixed at construction, so later changes to settings.t are not seen here.
     */
    val purposesEnabled = !settings.t!!.y
    val vendorsEnabled = settings.t!!.A

    companion object {
        val defaultAlignment = Alignment.LEFT
    }

    /**
     * Builds a [CategoryData] group for the given category name,
     * merging purpose-based and vendor-based holders together.
     * Nested holders are skipped; card content is attached only when the TCF settings enable it.
     */
    fun buildCategoryLayout(
        name: String,
        purposes: ArrayList<TcfHolder>,
        vendors: ArrayList<TcfHolder>,
    ): CategoryData {
        // Purposes stay ahead of vendors in their own order: purposes [a, b] and vendors [c] give
        // a, b, c before filtering.
        val combined = purposes + vendors
        val serviceList = combined.mapNotNull { holder ->
            if (holder.isNested) return@mapNotNull null
            // The same setting applies to every service, so all of them get a card or none do. A
            // card carries only the holder's illustration link, with an empty header and
            // description.
            val metadata = if (settings.t!!.U) {
                SimpleCardContent(
                    header = "",
                    description = "",
                    illustrationLink = holder.illustrationLink,
                )
            } else {
                null
            }
            ServiceData(
                holder = holder,
                metadata = metadata,
                null,
            )
        }

        return CategoryData(name = name, services = ArrayList(serviceList), null)
    }

    /**
     * Builds a [TcfHolder] for the given [CellScope], linking the nested holders
     * whose ids are contained in [vendorSettings].
     */
    fun buildVendorHolder(
        scope: CellScope,
        vendorSettings: List<Any?>,
        services: ArrayList<TcfHolder>,
    ): TcfHolder {
        // This searches the services parameter, not the constructor's list. Since vendorSettings
        // holds Any? values, contains uses equals, so an itemId matches only an equal value of the
        // same type.
        val linkedPurposes = services.filter { it.isNested && vendorSettings.contains(it.itemId) }

        return TcfHolder(
            scope,
            purposeEnabled = purposesEnabled,
            vendorPurposes = linkedPurposes.map { ServiceLinkEntry(it.id, ServiceLinkItemData(isVendor = false, enabled = it.consent)) },
        )
    }

    /**
     * Kotlin's default lazy computes this once, synchronized, on the first read, with an empty
     * category name.
     */
    val lazyValue: Lazy<CategoryData> = lazy {
        buildCategoryLayout("", ArrayList(categories), ArrayList(services))
    }
}
