/*
 * Stand-in (Usercentrics SDK): one toggle of a consent-layer item: its preference type, label,
 * whether it belongs to a vendor and whether it is on.
 */
package consent.model

class ServiceLinkItemData(
    val preferencesType: String = "consent",
    val displayName: String = "",
    val isVendor: Boolean,
    val enabled: Boolean,
)
