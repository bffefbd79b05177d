/*
 * The consent decision handed to the app: how the user interacted with the consent layers, the
 * service consents that follow from it and the controller id of the consent session.
 */
package consent

import com.usercentrics.sdk.UsercentricsServiceConsent

/** The user's interaction, in the same order as the consent UI's InteractionType. */
enum class ConsentState {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}

data class ConsentResponse(
    val userInteraction: ConsentState,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)
