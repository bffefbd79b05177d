/*
 * Hosts the start screen in a Compose view and turns its login, sign-up and guest buttons into
 * navigation. Each button maps to an OnBoardingNavType and goes through navigate. While the
 * onboarding navigator still has a next item, navigate hands the type to the router. Otherwise the
 * first onboarding step decides what happens. The router and navigator are injected and must be
 * set before the view is created.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.BaseHiltFragment
import app.links.AppNavigator
import app.links.OnboardingStep
import app.navigation2.AppRouter
import app.navigation2.OnBoardNavigator
import com.dorravex.model.shared.OnBoardingNavType
import javax.inject.Inject

class StartScreenFragment : BaseHiltFragment() {

    @Inject
    internal lateinit var router: AppRouter

    override fun getAnalyticsScreenName() = "start"

    override fun isBottomNavVisible(): Boolean = false

    fun getRouter(): AppNavigator = router

    @Inject
    lateinit var onBoardingNavigation: OnBoardNavigator

    /**
     * Read from the navigator only on first access and then cached, so later changes to its first
     * item are not seen here.
     * A field (the Lazy itself) because the decompiled Java callbacks (OnboardingNavCallback)
     * read it as one.
     */
    @JvmField
    val navigationType: Lazy<OnboardingStep> = lazy {
        val onboardingStep = onBoardingNavigation.getFirstItem()
        return@lazy onboardingStep
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewModel: StartScreenViewModel = hiltViewModel()

                StartScreen(
                    viewModel = viewModel,
                    onBoardingNavigation = onBoardingNavigation,
                    navigateToMainApp = ::navigateToMainApp,
                    onBackClicked = ::navigateOnBack,
                    onGuestClicked = ::continueAsGuestClicked,
                    onLoginClicked = ::loginClicked,
                    onSignupClicked = ::signupClicked
                )
            }
        }
    }

    /**
     * The start screen is done: on to the next onboarding step, or into the app (the tabs) when
     * no onboarding step follows (also when the start screen was opened outside onboarding).
     */
    private fun navigateToMainApp() {
        if (onBoardingNavigation.hasNextItem()) router.navigateOnBoarding(OnBoardingNavType.NEXT) else router.openDrawer()
    }

    private fun navigateOnBack() {
        router.goBack()
    }

    private fun loginClicked() = navigate(OnBoardingNavType.LOGIN)

    private fun signupClicked() = navigate(OnBoardingNavType.SIGN_UP)

    private fun continueAsGuestClicked() = navigate(OnBoardingNavType.GUEST)

    // Without a next onboarding item, the outcome depends on the first onboarding step.
    fun navigate(type: OnBoardingNavType) = when {
        // For example, tapping login with a next item available calls navigateOnBoarding with
        // LOGIN.
        onBoardingNavigation.hasNextItem() -> router.navigateOnBoarding(type)

        else -> when (navigationType.value) {
            // Here the chosen type is ignored: login, sign-up and guest all call goBack on an AUTH
            // first step, and all call openDrawer on a DRAWER first step.
            OnboardingStep.AUTH -> router.goBack()
            OnboardingStep.DRAWER -> router.openDrawer()
            else -> Unit
        }

    }
}
