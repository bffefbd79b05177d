/*
 * Builds the text sections of a vendor's detail view from its TCF vendor record. Each section
 * takes its title from settings.t and its bullet lines from one of the vendor's lists. Properties
 * initialize in declaration order, so every section must stay below vendor, which they read.
 * vendorHolder can sit above because tcfSettings is a getter over settings, which is already set.
 * A section is null when its list is empty.
 */
package app.consent3

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import consent.labels.ConsentManager
import consent.model.ServiceContent
import consent.model.ServiceTextContent
import consent.model.TcfHolder
import consent.ui.VendorProps

internal class VendorDetails(
    vendorProps: VendorProps,
    settings: UsercentricsSettings,
    labels: ConsentManager,
) {
    val settings = settings
    val labels = labels
    val vendorHolder = TcfHolder(
        vendorProps,
        purposeEnabled = tcfSettings.A,
    )
    val vendor: TCFVendor = vendorProps.vendor

    /**
     * This getter re-reads settings.t on every use and throws when it is null.
     */
    val tcfSettings: TCF2Settings get() = settings.t!!

    val purposesSection = createSection(tcfSettings.l, vendor.i, vendor.u?.b)
    val specialPurposesSection = createSection(tcfSettings.B, vendor.v, null)
    /**
     * This section exists only when both vendor.u and its a are non-null, and it is shown as a
     * single bullet line.
     */
    val retentionPeriodSection = vendor.u?.a?.let { days ->
        ServiceContent(
            title = tcfSettings.C,
            content = ServiceTextContent("\u2022 $days"),
        )
    }

    val featuresSection = createSection(tcfSettings.k, vendor.f, null)
    val dataCategoriesSection = createSection(tcfSettings.n, vendor.l, vendor.u?.c)

    val descriptionSection = createSection(tcfSettings.j, vendor.b, null)
    val illustrationsSection = createSection(tcfSettings.m, vendor.k, null)

    fun createSection(title: String, items: List<*>, retentionPeriod: RetentionPeriod?): ServiceContent? {
        // Each item becomes a bullet line, so ["x", "y"] gives "• x\n• y". Only an empty list
        // produces blank text, which returns null and leaves the section out.
        val text = items
            .joinToString("\n") { item -> "\u2022 $item" }.takeUnless { it.isBlank() } ?: return null

        return ServiceContent(
            title = title,
            content = ServiceTextContent(text),
        )
    }
}
