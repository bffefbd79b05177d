/*
 * Holds the checked flag, the legitimate-interest checked flag and the vendor for one vendor
 * entry, with value equality, hashing and printing over all three fields.
 */
package consent.ui


import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

public class VendorProps(
    public val checked: Boolean,
    public val legitimateInterestChecked: Boolean,
    public val vendor: TCFVendor
) {
    /**
     * Equal only when both flags match and the vendors are equal by their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VendorProps) {
            return false
        }
        val props = other
        if (this.checked != props.checked) {
            return false
        }
        if (this.legitimateInterestChecked != props.legitimateInterestChecked) {
            return false
        }
        if (this.vendor != props.vendor) {
            return false
        }
        return true
    }

    /**
     * The checked hash times 31 is combined with the legitimate-interest flag hash and multiplied
     * by 31, and the vendor hash is added, so props that are equal by equals hash alike.
     */
    public override fun hashCode(): Int {
        val f = (this.checked.hashCode() * 31 + this.legitimateInterestChecked.hashCode()) * 31
        return this.vendor.hashCode() + f
    }

    public override fun toString(): String {
        return "VendorProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", vendor=" + this.vendor + ')'
    }
}
