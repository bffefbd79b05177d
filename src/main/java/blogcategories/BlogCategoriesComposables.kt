/*
 * The blog categories in the call form of callers that hold the Composer: the categories list of a
 * BlogCategoriesState (each a row that selects it; the selected one is marked), and a sideways row
 * of category names.
 */
package blogcategories

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import com.dorravex.model.theme.blog.BlogThemeCategories

object BlogCategoriesComposables {

    fun CategoriesList(state: BlogCategoriesState, theme: BlogThemeCategories, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(modifier) {
                state.categories.forEach { category ->
                    Text(
                        text = category.title ?: category.tag ?: "",
                        fontWeight = if (category == state.selectedCategory) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable { state.onCategorySelected(category) }.padding(16.dp),
                    )
                }
            }
        }

    fun CategoryNames(names: List<String?>, theme: BlogThemeCategories?, view: View, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                names.filterNotNull().forEach { name -> Text(name, Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) }
            }
        }
}
