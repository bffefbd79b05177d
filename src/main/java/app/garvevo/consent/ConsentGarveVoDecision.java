/*
 * Adds a boxed, nullable flag for whether the consent was overridden to the decision contract.
 */
package app.garvevo.consent;

public interface ConsentGarveVoDecision extends app.garvevo.consent.GarveVoDecision {
    public Boolean isConsentOverridden();
}
