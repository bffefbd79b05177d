/*
 * Builds the lock screen entirely in Compose. A ComposeView is created from the fragment's
 * context, given its content and returned as the fragment's view. The toolbar is hidden and the
 * screen reports itself as "lockscreen".
 */
package app.lock

import app.ui.base.BaseScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.navigation2.AppRouter
import app.config.ApplicationComponent
import app.ui.modules.ActionDispatcher

class LockFragment : BaseScreenFragment() {
    lateinit var viewModel: AppRouter

    override val screenName: String = "lockscreen"

    /** The router, under the name the unlock action (ActionDispatcher kind 8) reads. */
    val router: AppRouter
        get() = viewModel

    override fun inject() {
        super.inject()
        viewModel = (generatedComponent() as ApplicationComponent).activityComponent.getRouter()
    }

    override val isToolbarVisible: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while attached.
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent {
            LockScreen(
                onNotificationClicked = { router.openNotificationSettings() },
                onAppUnlocked = { ActionDispatcher(8, null, this).invoke() },
            )
        }
        return composeView
    }
}
