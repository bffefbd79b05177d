/*
 * Builds the blog screen as two nested composable lambdas, with kind choosing the level. Kind 0
 * wraps everything in a themed container built from the fragment's vennConfig and
 * resourceProvider. It passes a new BlogScreenContent with kind 1 as that container's body. Kind 1
 * reads the view model state and the blog theme, then lays out a scaffold whose top bar comes from
 * TopBarLambdas and whose body comes from BlogTopBarContent. Both kinds take the composer in p1
 * and the changed flags in p2, and return Unit.
 */
@file:OptIn(InternalComposeApi::class)

package app.blog.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import app.compose.bridge.ContentComposeCalls
import runtime.ComposeUtils

import androidx.compose.ui.platform.ComposeView
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import components.TopBarLambdas
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig

/**
 * invoke only tells kind 0 apart from everything else, so any nonzero kind behaves like the inner
 * scaffold level.
 */
class BlogScreenContent(
    @JvmField val fragment: BlogCategoryFragment,
    @JvmField val composeView: ComposeView,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // The content is built only when P, given bit 1 of changed and whether (changed
                // and 3) differs from 2, returns true; otherwise only S is called.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Theme wrapper around the blog scaffold
                    ContentComposeCalls.ScreenTheme(
                        fragment.vennConfig,
                        fragment.resourceProvider,
                        null,
                        false,
                        ComposeUtils.rememberLambda(1432247381, BlogScreenContent(fragment, composeView, 1), composer),
                        composer,
                        24576,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The same viewState object is handed to both the top bar and the body
                    // lambdas, so both read one state.
                    val viewState = ContentComposeCalls.collectAsState(fragment.viewModel.state, composer)
                    val theme = VennStyles.getTheme(
                        (composer.consume(LocalThemeConfig) as ThemeConfig).blogTheme,
                        composer.consume(LocalInfoConfig) as InfoConfig,
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val backgroundColor = Color(parseColorOrDefault(-1, theme?.backgroundColor))
                    // Scaffold with the themed top bar and the blog content
                    ContentComposeCalls.Scaffold(
                        null, null,
                        ComposeUtils.rememberLambda(780585050, TopBarLambdas(theme, fragment, viewState, 2), composer),
                        null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                        ComposeUtils.rememberLambda(-1544179565, BlogTopBarContent(composeView, viewState, fragment, theme), composer),
                        composer, 384, 12582912, 98299,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
