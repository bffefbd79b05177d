/*
 * Shared composable slots of the loyalty screens. `title` is the transactions navigation bar's content
 * slot (app.compose.lambdas.ComposeLambda2's last case): the bar's title from the current loyalty
 * theme's transactions navigation bar.
 */
package loyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.theme.ThemeLocals
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.ui.locals.LocalInfoConfig
import labels.LabelWithDefaults

object LoyaltyLambdas {
    val title: ComposableLambda = composableLambdaInstance(-1723382395, false, { _: RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
        val content: @Composable () -> Unit = {
            val infoConfig = LocalInfoConfig.current
            val themeConfig = ThemeLocals.LocalThemeConfig.current
            val style = VennStyles.getStyle(infoConfig, ScreenConfigurations.LoyaltyTheme)
            val navigationBar = themeConfig.loyaltyTheme[style]?.transactionsTheme?.navigationBar
            LabelWithDefaults(text = navigationBar?.title?.text, theme = navigationBar?.title)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    })
}
