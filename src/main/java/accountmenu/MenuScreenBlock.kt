/*
 * AppHelpers.MenuScreen's two lambdas: without [changed] it is the screen's content (the account
 * menu, drawn inside the theme wrapper); with [changed] it restarts AppHelpers.MenuScreen with the
 * arguments of its last pass (the recompose scope's block).
 */
package accountmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.helpers.AppHelpers
import app.links.ShopBarType
import com.dorravex.model.theme.base.LinkConfig
import runtime.ComposeUtils.updateChangedFlags

class MenuScreenBlock(
    private val viewModel: MenuViewModel?,
    private val fragmentStyle: ShopBarType,
    private val buttonLinker: Function1<*, *>,
    private val onBackClicked: Function0<*>,
    private val goToAccount: Function0<*>,
    private val goToLogin: Function0<*>,
    private val goToProductList: Function1<*, *>,
    private val changed: Int? = null
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        AccountMenu(
            viewModel!!,
            fragmentStyle,
            buttonLinker as (LinkConfig) -> Unit,
            { onBackClicked() },
            { goToAccount() },
            { goToLogin() },
            goToProductList as (String) -> Unit,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedNow: Int) {
        val restartFlags = changed
        if (restartFlags == null) {
            (content as (Composer, Int) -> Unit)(composer, changedNow)
        } else {
            AppHelpers.MenuScreen(
                viewModel, fragmentStyle, buttonLinker, onBackClicked, goToAccount, goToLogin, goToProductList,
                composer, updateChangedFlags(restartFlags or 1)
            )
        }
    }
}
