/*
 * The brands top bar (`brands$FragmentTopBar`, same parameters) in the call form of the decompiled
 * lambdas (composer and flags last), as app.ui.compose2.ScreenContentLambda kind 5 calls it.
 */
package app.brands.ui

import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import app.config.VennConfig
import app.links.ShopBarType
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.brands.BrandsTheme

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BrandsScreen(
    fragmentStyle: ShopBarType,
    vennConfig: VennConfig,
    theme: BrandsTheme?,
    customer: Customer?,
    favoritesCount: Int,
    buttonLinker: Function1<*, *>,
    onBackClicked: Function0<*>,
    goToAccount: Function0<*>,
    goToLogin: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    `brands$FragmentTopBar`(
        fragmentStyle, vennConfig, theme, customer, favoritesCount, buttonLinker as (String) -> Unit,
        onBackClicked as () -> Unit, goToAccount as () -> Unit, goToLogin as () -> Unit,
    )
}
