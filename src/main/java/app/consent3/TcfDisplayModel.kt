/*
 * Holds the TCF settings, data, translations and labels that a consent screen needs, and turns
 * each holder's legal bases into toggle items. Two flags are derived from settings.t when the
 * object is built, so settings.t must be non-null by then. The other constructor values are kept
 * as read-only properties. A static helper formats a label with a bracketed detail so it displays
 * correctly in mixed-direction text.
 */
package app.consent3

import com.usercentrics.sdk.ui.PredefinedUICustomization as LaneAllocator
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import consent.base.CapabilityChecker
import consent.labels.ConsentManager
import consent.model.ServiceLinkItemData
import consent.model.TcfHolder

/**
 * Prepares raw TCF settings, data, and translations into UI-ready models for rendering.
 */
internal class TcfDisplayModel(
    settings: UsercentricsSettings,
    tcfData: TCFData,
    translations: LegalBasisLocalization,
    customization: LaneAllocator,
    categories: List<TcfHolder>,
    services: List<TcfHolder>,
    labels: ConsentManager,
    controllerId: String,
    garveVoProviders: List<Any>,
) : CapabilityChecker(settings) {
    val settings = settings
    val tcfData = tcfData
    val translations = translations
    val customization = customization
    val categories = categories
    val services = services
    val labels = labels
    val controllerId = controllerId
    val garveVoProviders = garveVoProviders
    /**
     * This is computed once at construction; the !! throws if settings.t is null.
     */
    val isLegitimateInterestDisabled = !settings.t!!.z
    val isTcfV2 = settings.t!!.A

    /**
     * Maps the legal bases of a holder to toggle items: consent and/or legitimate interest.
     */
    fun getLegalBases(holder: TcfHolder): ArrayList<ServiceLinkItemData> {
        // The result has zero, one or two items, and consent always comes before legitimate
        // interest. For example, a holder that shows only the legitimate interest toggle yields
        // one legitimateInterest item whose enabled value mirrors holder.legitimateInterest.
        val items = ArrayList<ServiceLinkItemData>()
        // Display names are read from settings.t on every call, so that object must still be
        // non-null here.
        if (holder.showConsentToggle) items.add(
            ServiceLinkItemData(
                preferencesType = "consent",
                displayName = settings.t!!.o,
                isVendor = false,
                enabled = holder.consent,
            ),
        )
        if (holder.showLegitimateInterestToggle) items.add(
            ServiceLinkItemData(
                preferencesType = "legitimateInterest",
                displayName = settings.t!!.p,
                isVendor = false,
                enabled = holder.legitimateInterest,
            ),
        )

        return items
    }

    companion object {
        /**
         * Formats a label with a detail suffix using RTL-safe Unicode markers.
         */
        @JvmStatic
        fun formatLabelWithDetail(base: String, detail: String) = "\u202B$base\u202C \u202A($detail)\u202C"
    }
}
