/*
 * The loyalty screen's top bar (app.compose.ComposableLambda key 14, kind 29), a composable lambda
 * of the Composer and the change flags: the transactions theme's navigation bar with a back button
 * that runs onBack and the bar's title; the bar's options hand their links to onNavigate.
 */
package app.loyalty.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.compose.screens.navigationBarLayout
import app.concierge.composeInto
import com.dorravex.model.theme.loyalty.TransactionsTheme
import labels.LabelWithDefaults

class LoyaltyTopBarLambda(
    @JvmField val theme: TransactionsTheme?,
    @JvmField val onNavigate: ((Any?) -> Unit)?,
    @JvmField val onBack: (() -> Unit)?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeInto(composer, changed) {
        navigationBarLayout(
            theme = theme?.navigationBar,
            onClick = { link -> onNavigate?.invoke(link) },
            leadingContent = {
                IconButton(onClick = { onBack?.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        ) {
            LabelWithDefaults(text = theme?.navigationBar?.title?.text, theme = theme?.navigationBar?.title)
        }
    }
}
