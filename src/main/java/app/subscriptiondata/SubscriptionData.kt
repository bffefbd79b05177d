/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.subscriptiondata

/**
 * A customer's subscription as the subscription rows show it (ScreenComposableRouter kinds 1-2).
 * Guess: an id, a title and the ids of the items it orders; the callers read no member.
 */
data class SubscriptionData(
    val id: String = "",
    val title: String? = null,
    val orderedItemIds: List<String> = emptyList(),
)
