/*
 * Stand-in (Usercentrics SDK): the source of the consents that a consent layer holds; the second
 * layer's header reports them when it closes without an interaction.
 */
package consent

import com.usercentrics.sdk.UsercentricsServiceConsent

interface ConsentProvider {
    /** The service consents as they stand now. */
    fun currentConsents(): List<UsercentricsServiceConsent>
}
