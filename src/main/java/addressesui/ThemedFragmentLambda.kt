/*
 * The addresses screen's top bar (app.compose.lambdas.ComposeLambda2 case 21, kind 26): the theme's
 * navigation bar, its links handled by the fragment's button linker, with a back button that closes
 * the screen through the fragment's router.
 */
package addressesui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.screens.navigationBarLayout
import app.ui.buttons.NavigationButtons
import androidx.compose.runtime.currentComposer
import addresses.AddressesFragment
import com.dorravex.model.config.AddressesTheme

class ThemedFragmentLambda(
    val kind: Int,
    val theme: AddressesTheme?,
    val fragment: AddressesFragment,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            navigationBarLayout(
                theme = theme?.navigationBar,
                actions = fragment.buttonLinker,
                leadingContent = {
                    NavigationButtons.BackButton(0, { fragment.appRouter.goBack() }, currentComposer, null, null, false)
                },
                mainContent = {},
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
