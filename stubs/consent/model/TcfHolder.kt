/*
 * Stand-in (Usercentrics SDK): one TCF item (purpose or vendor) as the consent layers show it: its
 * ids, decisions, which toggles it shows, and the purposes linked to a vendor.
 */
package consent.model

import consent.ui.CellScope
import consent.ui.VendorProps

class TcfHolder(
    val id: String,
    val itemId: Int,
    val consent: Boolean,
    val legitimateInterest: Boolean,
    val isNested: Boolean,
    val illustrationLink: String?,
    val showConsentToggle: Boolean,
    val showLegitimateInterestToggle: Boolean,
    val vendorPurposes: List<ServiceLinkEntry> = emptyList(),
) {
    /** A purpose or vendor cell; the legitimate-interest toggle shows only while purposes are enabled. */
    constructor(scope: CellScope, purposeEnabled: Boolean, vendorPurposes: List<ServiceLinkEntry> = emptyList()) : this(
        scope.id.toString(), scope.id, scope.consent, scope.legitimateInterest, scope.isNested, scope.illustrationLink,
        true, purposeEnabled, vendorPurposes,
    )

    /** A vendor as the vendor details show it. */
    constructor(vendorProps: VendorProps, purposeEnabled: Boolean) : this(
        vendorProps.vendor.id.toString(), vendorProps.vendor.id, vendorProps.checked, vendorProps.legitimateInterestChecked,
        false, null, true, purposeEnabled,
    )
}
