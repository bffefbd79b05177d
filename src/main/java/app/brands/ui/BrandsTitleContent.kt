/*
 * Renders the brands title label in two places, choosing the path by the scope type passed to
 * invoke. A TopBarScope draws the navigation bar title, and a LazyItemScope draws the brand list
 * header. Both paths draw a full-width LabelWithDefaults, and neither uses the scope beyond
 * selecting the overload.
 */
package app.brands.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope as TopBarScope
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import labels.LabelWithDefaults

internal class BrandsTitleContent(
    val theme: BrandsTheme?,
) {

    @Composable
    operator fun invoke(scope: TopBarScope) {
        renderTopBar(scope)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderBrandList(scope)
    }

    @Composable
    private fun renderBrandList(scope: LazyItemScope) {
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            text = theme?.brandsList?.header?.text ?: "",
            theme = theme?.brandsList?.header,
        )
    }

    @Composable
    private fun renderTopBar(scope: TopBarScope) {
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(),
            // Falls back to the title from the string resources
            text = theme?.navigationBar?.title?.text ?: stringResource(2131951759),
            theme = theme?.navigationBar?.title ?: LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle(
                    fontStyle = "bold",
                    fontSize = 16,
                    textColor = "#000000",
                )
            ),
        )
    }
}
