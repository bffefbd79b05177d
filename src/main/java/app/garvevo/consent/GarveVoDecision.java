/*
 * A contract for a provider id paired with a boxed consent value, which may be null.
 */
package app.garvevo.consent;

public interface GarveVoDecision {
    public Boolean getConsent();

    public int getId();
}
