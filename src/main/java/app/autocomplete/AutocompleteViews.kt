/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.autocomplete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.mapping.SearchState
import app.searchconfig.AutocompleteSettings

object AutocompleteViews {
    /**
     * While the search bar shows and the typed term is long enough, the settings' suggestions that
     * contain the term (up to maxResults); a tap hands the suggestion to onSelect.
     */
    @JvmStatic
    @Composable
    fun autocomplete(autocompleteSettings: AutocompleteSettings, onEvent: SearchState, onSelect: (String) -> Unit) {
        val term = onEvent.searchTerm.trim()
        if (!onEvent.showSearchBar || term.length < autocompleteSettings.minLength) return
        Column {
            autocompleteSettings.suggestions
                .filter { it.contains(term, ignoreCase = true) }
                .take(autocompleteSettings.maxResults)
                .forEach { suggestion ->
                    Text(
                        text = suggestion,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(suggestion) }.padding(12.dp),
                    )
                }
        }
    }
}
