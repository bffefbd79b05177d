/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.searchconfig

/**
 * What the search autocomplete offers (ScreenComposableRouter kind 18). Guess: the suggestion
 * terms, the typed length from which they show, and how many show at most.
 */
data class AutocompleteSettings(
    val suggestions: List<String> = emptyList(),
    val minLength: Int = 1,
    val maxResults: Int = 5,
)
