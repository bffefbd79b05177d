/*
 * Stand-in (Usercentrics SDK, under the name the TCF layer config uses): a TCF purpose or vendor
 * as a consent-layer cell: its id, name and current decisions.
 */
package consent.ui

class CellScope(
    val id: Int,
    val name: String,
    val consent: Boolean = false,
    val legitimateInterest: Boolean = false,
    val isNested: Boolean = false,
    val illustrationLink: String? = null,
)
