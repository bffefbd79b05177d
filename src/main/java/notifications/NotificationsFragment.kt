/*
 * Hosts the notifications Compose screen inside a fragment and hands it the router and a
 * fragment-scoped view model, with the toolbar hidden.
 */
package notifications

import app.ui.base.BaseScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.links.AppNavigator
import app.navigation2.AppRouter
import app.config.ApplicationComponent
import app.links.OnboardingStep
import app.navigation2.OnBoardNavigator as Navigation

class NotificationsFragment : BaseScreenFragment() {

    /**
     * Both lateinit references must be assigned before the view is created, or reading router
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: Navigation
    lateinit var router: AppRouter
    /**
     * Created on first access, which happens when the content is first composed, and then kept by
     * the fragment's ViewModelStore across configuration changes.
     */
    private val presenter by lazy {
        ViewModelProvider(this)[NotificationsViewModel::class.java]
    }

    override val screenName: String
        get() = "notifications"

    override val shouldShowToolbar: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NotificationsScreen(router, presenter)
            }
        }
    }

    val navigator: AppNavigator
        get() = router

    /** The onboarding steps this screen may be one of. */
    val onBoardingNavigation: Navigation
        get() = navigation

    /** The step the router opened this screen for ("router_type"), NORMAL when none was given. */
    val routerLazy: Lazy<OnboardingStep> = lazy {
        arguments?.getSerializable("router_type") as? OnboardingStep ?: OnboardingStep.NORMAL
    }

    fun getRouter(): AppNavigator = router

    fun navigator(): AppNavigator = router

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        navigation = component.singletonComponent.onBoardNavigatorProvider.get()
        router = component.activityComponent.routerProvider.get() as AppRouter
    }
}
