/*
 * The account settings screen (ScreenLambda kind 12): the signed-in customer's email and first
 * name, read from the stored customer, and a button that closes the screen. The personal details
 * screen is the same fragment drawn by another ScreenLambda kind.
 */
package settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.navigation2.AppRouter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import preferences.VennSharedPreferences

open class SettingsFragment(private val screenKind: Int = 12) : Fragment() {
    lateinit var router: AppRouter
    lateinit var vennSharedPreferences: VennSharedPreferences

    /** The signed-in customer's email ("" when there is none). */
    val emailState: MutableState<String> = mutableStateOf("")

    /** The signed-in customer's first name ("" when there is none). */
    val firstNameState: MutableState<String> = mutableStateOf("")

    /** The choice dialog on show, if any (a settings choice dismisses it: SocialLinkClickListener). */
    @JvmField
    var dialog: Dialog? = null

    /** The item last chosen in a settings choice dialog (null until one is chosen). */
    val selectedItemState: MutableState<Any?> = mutableStateOf(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        vennSharedPreferences = component.singletonComponent.vennSharedPreferencesProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenLambda(this@SettingsFragment, screenKind).invoke(currentComposer, 0) }
        }

    override fun onResume() {
        super.onResume()
        val customer = vennSharedPreferences.customer
        emailState.value = customer?.email ?: ""
        firstNameState.value = customer?.firstName ?: ""
    }

    companion object {
        /** Records [item] as the chosen setting of [fragment] (called from SocialLinkClickListener). */
        @JvmStatic
        fun selectItem(fragment: SettingsFragment, item: Any?) {
            fragment.selectedItemState.value = item
        }
    }
}
