/*
 * The wishlist's empty state as a screen of its own: ScreenLambda kind 28 draws the config's
 * wishlist empty state (basketWishlistTheme.wishlistConfig.emptyState) with the empty-wishlist
 * message, and its links go to the button linker.
 */
package wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bundle.ScreenLambda
import app.compose.theme.ConfigTheme
import app.config.ApplicationComponent
import app.config.VennConfig
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

class WishlistFragment : Fragment() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        @Suppress("UNCHECKED_CAST")
        val content = ScreenLambda(this, 28) as @Composable () -> Unit
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(vennConfig) { content() }
            }
        }
    }
}
