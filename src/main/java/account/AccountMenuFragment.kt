/*
 * The account menu drawn by ChatScreenLambda kind 12 (AccountMenuScreen). Written from that
 * caller: screenType holds the ShopBarType name of the menu's bar (the "screenType" argument,
 * SearchBar when absent: a guess); the menu's view model reaches the screen through
 * LocalMenuViewModel.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import accountmenu.MenuViewModel
import accountscreen.LocalMenuViewModel
import app.config.ApplicationComponent
import app.links.ShopBarType
import app.navigation2.AppRouter
import com.dordavel.channel.plugin.android.activity.chat.ChatScreenLambda
import dagger.hilt.android.internal.managers.FragmentComponentManager
import linking.ButtonLinker

class AccountMenuFragment : Fragment() {
    /**
     * Both injected fields are set in onAttach, so they can be read only after the fragment is
     * attached.
     */
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker
    private lateinit var menuViewModel: MenuViewModel

    /**
     * Starts as the SearchBar name; because it is a MutableState, composition that reads it
     * updates when onAttach replaces the value.
     */
    val screenType: MutableState<String> = mutableStateOf(ShopBarType.SearchBar.name)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        // The provider's result is cast to ButtonLinker, so a different type throws
        // ClassCastException during attach.
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
        val app = component.appComponent2
        // Built directly from the config and shared-preferences providers on each attach; the
        // field keeps the only reference, so the screen sees whichever instance was created last.
        menuViewModel = MenuViewModel(app.vennConfigProvider.get(), app.vennSharedPreferencesProvider.get())
        // A missing arguments bundle or a missing or null "screenType" entry leaves the SearchBar
        // default in place.
        arguments?.getString("screenType")?.let { screenType.value = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // This provider must wrap the screen: LocalMenuViewModel has no default value and
                // throws when it is read outside a provider, which is what AccountMenuScreen does.
                CompositionLocalProvider(LocalMenuViewModel provides menuViewModel) {
                    // ChatScreenLambda kind 12 draws the account menu, composed with changed flags
                    // 0.
                    ChatScreenLambda(this@AccountMenuFragment, 12).invoke(currentComposer, 0)
                }
            }
        }
}
