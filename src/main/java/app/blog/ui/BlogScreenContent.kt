/*
 * Builds the blog screen as two nested composable lambdas, with kind choosing the level. Kind 0
 * wraps everything in a themed container built from the fragment's vennConfig and
 * resourceProvider. It passes a new BlogScreenContent with kind 1 as that container's body. Kind 1
 * reads the view model state and the blog theme, then lays out a scaffold whose top bar comes from
 * TopBarLambdas and whose body comes from BlogTopBarContent. Both kinds take the composer in p1
 * and the changed flags in p2, and return Unit.
 */
package app.blog.ui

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
                val composer = p1 as n0.p_2
                // The content is built only when P, given bit 1 of changed and whether (changed
                // and 3) differs from 2, returns true; otherwise only S is called.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Theme wrapper around the blog scaffold
                    io.channel.com.bumptech.glide.c_2.j(
                        fragment.vennConfig,
                        fragment.resourceProvider,
                        null,
                        false,
                        v0.d_2.d(1432247381, BlogScreenContent(fragment, composeView, 1), composer),
                        composer,
                        24576,
                        12,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val changed = p2 as Int
                val composer = p1 as n0.p_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The same viewState object is handed to both the top bar and the body
                    // lambdas, so both read one state.
                    val viewState = n0.b_2.m(fragment.viewModel.state, composer, 0)
                    val theme = VennStyles.getTheme(
                        (composer.k(LocalThemeConfig) as ThemeConfig).blogTheme,
                        composer.k(LocalInfoConfig) as InfoConfig,
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val backgroundColor = G0.L_2.c(parseColorOrDefault(-1, theme?.backgroundColor))
                    // Scaffold with the themed top bar and the blog content
                    e0.t1_2.a(
                        null, null,
                        v0.d_2.d(780585050, TopBarLambdas(theme, fragment, viewState, 2), composer),
                        null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                        v0.d_2.d(-1544179565, BlogTopBarContent(composeView, viewState, fragment, theme), composer),
                        composer, 384, 12582912, 98299,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
