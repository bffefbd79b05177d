/*
 * The sign-in, sign-up and password-recovery screen that the router opens with an initial tab
 * (BUNDLE_AUTH_SCREEN_STATE) and the place it was opened from (router_type). It draws LoginScreen
 * from AuthViewModel's state and hands every user action to the view model. Once a sign-in or
 * sign-up has gone through (isLoggedIn, once AuthViewModel.initialize's loading ends), or the
 * customer goes on as a guest, the screen is left the way router_type asks.
 */
package auth2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics3.VennAnalyticsTracker
import app.compose.theme.VennTheme
import app.links.OnboardingStep
import app.login.LoginScreen
import app.navigation2.AppRouter
import app.navigation2.OnBoardNavigator
import app.ui.snackbar.SnackbarController
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.login.AuthScreenState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import linking.ButtonLinker

class LoginFragment : HiltFragment() {
    lateinit var vennAnalyticsTracker: VennAnalyticsTracker
    lateinit var router: AppRouter
    lateinit var analyticsTracker: ButtonLinker
    lateinit var onBoardingNavigation: OnBoardNavigator

    private val viewModel: AuthViewModel by viewModels()

    private val authScreenState by lazy { ArgumentLoader(this, 0).invoke() as AuthScreenState }
    private val routerType by lazy { ArgumentLoader(this, 1).invoke() as OnboardingStep }

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector fills vennAnalyticsTracker; the base fragment's onCreate tracks through analyticsRepository.
        analyticsRepository = vennAnalyticsTracker
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.buildFormFields(authScreenState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                val snackbarController = remember { SnackbarController(scope, snackbarHostState) }
                VennTheme(viewModel.vennConfig, viewModel.resourceProvider, snackbarController) {
                    val uiState by viewModel.authState.collectAsState()
                    LaunchedEffect(uiState.snackbar) {
                        uiState.snackbar?.take()?.let { snackbarController.showSnackbar(it) }
                    }
                    Box(modifier = Modifier.fillMaxSize()) {
                        LoginScreen(
                            uiState = uiState,
                            buttonLinker = { analyticsTracker.handleLink(it) },
                            vennSharedPreferences = viewModel.vennSharedPreferences,
                            onPreferenceChange = viewModel::buildFormFields,
                            onValueChange = { data, value -> viewModel.updateFieldValue(data.id, value) },
                            onForgotPasswordClick = viewModel::requestPasswordReset,
                            onSkipForNowClick = ::leave,
                            onLoginClick = viewModel::submitLogin,
                            onSignUpClick = viewModel::submitSignup,
                            onUpdateCheckboxList = viewModel::toggleCheckbox,
                            onPhoneCountryCodeChange = { code ->
                                viewModel.stateFlow.update { it.copy(phoneCountryCode = code?.toIntOrNull() ?: 0) }
                            },
                        )
                        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // A flag that stays set: the state flow may pass over the short isLoading = true.
            viewModel.authState.first { it.isLoggedIn }
            leave()
        }
    }

    /**
     * Onboarding goes on to its next step; as the start destination (START) or from the drawer the
     * app's tabs start (openDrawer); anything else goes back.
     */
    private fun leave() {
        when (routerType) {
            OnboardingStep.ONBOARDING -> router.navigate(OnBoardingNavType.NEXT)
            OnboardingStep.DRAWER, OnboardingStep.START -> router.openDrawer()
            else -> router.goBack()
        }
    }
}
