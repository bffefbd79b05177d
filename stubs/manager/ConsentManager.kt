/*
 * Stand-in (Usercentrics SDK): the consent mediation service the mediation context hands on, and
 * the settings of the second consent layer (its tabs, toggle source and header). A decision covers
 * every service of the tabs (deny all keeps the essential ones on); it is saved on the device with
 * Usercentrics.saveDecisions.
 */
package manager

import app.ui.InteractionType
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import consent.ui.CardGroup
import consent.ui.CategoryCardContent
import consent.ui.SimpleCardGroup
import header.HeaderSettings
import layers.UiLayer

/** The decisions made on one layer and how they were made. */
class ConsentDecision(
    val interaction: InteractionType,
    val consents: List<UsercentricsServiceConsent>,
    val layer: UiLayer,
)

class ConsentManager(
    val tabs: List<CardGroup> = emptyList(),
    val toggleSource: J0.a_2 = J0.a_2(null, null, null),
    val headerSettings: HeaderSettings = HeaderSettings("", null),
    val essentialIds: Set<String> = emptySet(),
) {

    private fun serviceIds(): List<String> = tabs.flatMap { group ->
        val categories = when (val content = group.content) {
            is CategoryCardContent -> content.categories
            is SimpleCardGroup -> content.categories
        }
        categories.flatMap { category -> category.services.map { it.id } }
    }.distinct()

    private fun decide(interaction: InteractionType, consents: List<UsercentricsServiceConsent>, layer: UiLayer): ConsentDecision {
        Usercentrics.saveDecisions(consents)
        return ConsentDecision(interaction, consents, layer)
    }

    fun acceptAll(layer: UiLayer): ConsentDecision =
        decide(InteractionType.ACCEPT_ALL, serviceIds().map { UsercentricsServiceConsent(it, true) }, layer)

    fun denyAll(layer: UiLayer): ConsentDecision =
        decide(InteractionType.DENY_ALL, serviceIds().map { UsercentricsServiceConsent(it, it in essentialIds) }, layer)

    fun saveDecisions(layer: UiLayer, decisions: List<UsercentricsServiceConsent>): ConsentDecision =
        decide(InteractionType.GRANULAR, decisions, layer)
}
