/*
 * Pairs a consent string with its list of ad tech providers and treats both together as one value.
 */
package consent.ui

public class AdditionalConsentModeData(
    public val acString: String,
    public val garveVoProviders: List<Any>
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdditionalConsentModeData) {
            return false
        }
        val data = other
        if (this.acString != data.acString) {
            return false
        }
        if (this.garveVoProviders != data.garveVoProviders) {
            return false
        }
        return true
    }

    /**
     * acString's hash times 31 plus the list hash, so lists with the same elements in the same
     * order give the same result.
     */
    public override fun hashCode(): Int {
        val i = this.acString.hashCode() * 31
        return this.garveVoProviders.hashCode() + i
    }

    public override fun toString(): String {
        // Prints as AdditionalConsentModeData(acString=..., garveVoProviders=...), the list and the
        // closing parenthesis appended last.
        return StringBuilder("AdditionalConsentModeData(acString=").append(this.acString).append(", garveVoProviders=").append(this.garveVoProviders).append(')').toString()
    }
}
