/*
 * Java access (an R8-merged class under this name) to a category cell of the category-cell styles,
 * for the restart lambda app.ui2.ComposableInvoker kind 1: the Laplace cell (label over the
 * category image) of app.ui2.CategoryCellStyles. Which named style kinds 1 and 2 restart is a
 * guess from StyledCategoryCell's order (Laplace, then Lagrange).
 */
package app.categories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui2.CategoryCellStyles;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.theme.base.ListCellTheme;

import kotlin.jvm.functions.Function0;

public final class JsonParser {
    private JsonParser() {
    }

    @SuppressWarnings("unchecked")
    public static void renderCategoryMenu(Modifier modifier, Category category, ListCellTheme theme, Function0 onClick,
            Composer composer, int changed) {
        CategoryCellStyles.INSTANCE.renderLaplaceCell(modifier, category, theme, onClick, composer, changed);
    }
}
