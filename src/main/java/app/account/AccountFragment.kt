/*
 * The account hub for the Hypatia profile style (the router opens AccountFragmentV3 for the
 * others). It draws AccountContent: a navigation bar (back button and the logged-in or logged-out
 * title) over the account section, from AccountViewModel's ProfileViewState. Links the view model
 * hands back as screen events go to the router (after logout) or the button linker.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.media3.datasource.cache.Cache
import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import app.links.openAuthScreen
import app.navigation2.AppRouter
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import linking.ButtonLinker
import preferences.VennSharedPreferences
import resources.ResourceProvider

class AccountFragment : BaseHiltFragment() {
    lateinit var analyticsTracker: VennAnalyticsTracker
    lateinit var vennConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var buttonLinker: ButtonLinker
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var resourceProvider: ResourceProvider
    lateinit var media3Cache: Cache

    val viewModel: AccountViewModel by viewModels()

    /** The tab bar item this screen was opened for, or null. */
    val tabBarItemId by lazy { FragmentArgumentProvider(this, 0).invoke() as Int? }
    private val showNavigationBar by lazy { FragmentArgumentProvider(this, 1).invoke() as Boolean }

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "account"

    /** The injector fills analyticsTracker; the base fragment's onCreate tracks through analyticsRepository. */
    override fun onCreate(savedInstanceState: Bundle?) {
        analyticsRepository = analyticsTracker
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val accountTheme = vennConfig.themeConfig.profileTheme[VennStyles.Hypatia] ?: AccountTheme()
        return ComposeView(requireContext()).apply {
            setContent {
                val loginState = remember { mutableStateOf(ProfileViewState()) }
                LaunchedEffect(Unit) {
                    viewModel.uiState.collect { state ->
                        loginState.value = state.copy(isLoggedOut = vennSharedPreferences.customer == null)
                        state.handleScreenEvent?.take()?.let { onScreenEvent(it) }
                    }
                }
                Scaffold(
                    topBar = {
                        if (showNavigationBar) {
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                AccountLinkHandler(this@AccountFragment, 1).invoke(this, currentComposer, 0)
                                AccountContent(accountTheme, this@AccountFragment, loginState).invoke(this, currentComposer, 0)
                            }
                        }
                    },
                ) { padding ->
                    AccountContent(this@AccountFragment, accountTheme, loginState).invoke(padding, currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccountViewModel.reloadAll(viewModel)
    }

    private fun onScreenEvent(link: LinkConfig) = routeAccountScreenEvent(link, router, buttonLinker)
}

/**
 * Where an account view model sends the shopper (AccountFragment and AccountFragmentV3): after
 * logout the router (home, splash or the sign-in screen), otherwise the button linker.
 */
internal fun routeAccountScreenEvent(link: LinkConfig, router: AppRouter, buttonLinker: ButtonLinker) {
    when (link.type) {
        LinkConfigType.LogoutHome -> router.showHome(false, null, null, false)
        LinkConfigType.LogoutSplash -> router.openSplash()
        LinkConfigType.LogoutLogin, LinkConfigType.Login -> router.openAuthScreen()
        else -> buttonLinker.handleLink(link)
    }
}
