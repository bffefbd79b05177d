/*
 * The placeholder rows of the smart search suggestion rows (app.bundle.ComposeLambda2 cases 4 and 5),
 * under the facade name the decompiled group reads them by (alias SmartSearchScreensKt): a row whose
 * response holds no searches or no categories shows the search's not-found text.
 */
package app.smartsearch.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ThemeDefaults
import com.dorravex.android.R
import labels.LabelWithDefaults

object SmartSearchEmptyContent {
    /** The empty search list's placeholder. */
    val emptySearchListContent: @Composable LazyItemScope.() -> Unit = {
        LabelWithDefaults(text = stringResource(R.string.search_data_not_found_text), theme = ThemeDefaults.hintTheme)
    }

    /** The empty category list's placeholder. */
    val emptyCategoryListContent: @Composable LazyItemScope.() -> Unit = {
        LabelWithDefaults(text = stringResource(R.string.search_data_not_found_text), theme = ThemeDefaults.hintTheme)
    }
}
