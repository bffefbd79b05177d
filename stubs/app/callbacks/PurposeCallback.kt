/*
 * Stand-in (Usercentrics SDK, IAB TCF semantic pre-encoder): checks one vendor id of a consent
 * vector ("purposes" or "legIntPurposes") against the vendor list and unsets it when the vendor
 * is missing, deleted, or declares no purpose of that kind (a vendor with only special purposes
 * keeps its legitimate interest; a service-specific model keeps vendors with flexible purposes).
 */
package app.callbacks

import app.consent.ConsentInput
import app.consent.ConsentSettings
import app.consent.PublisherRestrictions
import app.vectors.IdVector

class PurposeCallback(
    private val gvl: ConsentInput,
    private val vector: IdVector,
    private val key: String,
    private val restrictions: PublisherRestrictions,
    private val model: ConsentSettings,
) : (Boolean, Int) -> Unit {
    override fun invoke(value: Boolean, vendorId: Int) {
        if (!value) return
        val vendor = gvl.vendors?.get(vendorId.toString())
        if (vendor == null || vendor.deletedDate != null) {
            vector.unset(vendorId)
            return
        }
        val declared = if (key == "legIntPurposes") vendor.legIntPurposes else vendor.purposes
        if (declared.isEmpty()) {
            if (key == "legIntPurposes" && vendor.purposes.isEmpty() && vendor.legIntPurposes.isEmpty() &&
                vendor.specialPurposes.isNotEmpty()
            ) {
                return
            }
            if (model.isServiceSpecific && vendor.flexiblePurposes.isNotEmpty()) {
                return
            }
            vector.unset(vendorId)
        }
    }
}
