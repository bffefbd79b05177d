/*
 * The account's loading screen: a loading indicator in the config's loading indicator colour
 * (ScreenLambda kind 23), shown while the account is being loaded.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.bundle.ScreenLambda
import app.config.ApplicationComponent
import app.config.VennConfig
import dagger.hilt.android.internal.managers.FragmentComponentManager

class AccountLoading : Fragment() {
    /**
     * Assigned only in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the generated component to be an ApplicationComponent; any other type
        // throws ClassCastException here.
        val component = FragmentComponentManager(this).generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // ScreenLambda kind 23 draws the loading indicator, composed with changed flags 0.
            setContent { ScreenLambda(this@AccountLoading, 23).invoke(currentComposer, 0) }
        }
}
