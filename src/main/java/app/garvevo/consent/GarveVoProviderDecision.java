/*
 * An immutable value that pairs an ad-tech provider id with whether consent was granted. Equality,
 * hashing and the text form all use both fields, so two decisions match only when the id and the
 * consent flag are both equal.
 */
package app.garvevo.consent;

public final class GarveVoProviderDecision {
    public final int garveVoId;
    
    public final boolean consentGranted;
    public GarveVoProviderDecision(int garveVoId, boolean consentGranted) {
        super();
        this.garveVoId = garveVoId;
        this.consentGranted = consentGranted;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarveVoProviderDecision)) {
            return false;
        }
        GarveVoProviderDecision that = (GarveVoProviderDecision) other;
        if (this.garveVoId != that.garveVoId) {
            return false;
        }
        if (this.consentGranted != that.consentGranted) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.garveVoId);
        // The id hash is multiplied by 31 and the consent hash is added; for example, id 5 with
        // true gives 5*31 + 1231 = 1386.
        return result * 31 + Boolean.hashCode(this.consentGranted);
    }
    
    @Override
    public final String toString() {
        return "GarveVoProviderDecision(id=" + this.garveVoId + ", consent=" + this.consentGranted + ')';
    }
}
