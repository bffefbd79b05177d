/*
 * The account hub for every profile style but Hypatia. It shows the account section (sign-in or
 * the customer's details, tag messages, account links, logout and delete) under a navigation bar
 * whose back button follows BUNDLE_TOOLBAR_TYPE and whose title is refreshed on every state the
 * view model publishes. Screen events from the view model go to the router or the button linker.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import app.core2.AppHelper
import app.customer.ShopifyPreferences
import app.locale.LocaleDataStore
import app.navigation2.AppRouter
import app.product.api.ProductApi
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import labels.LabelWithDefaults
import linking.ButtonLinker
import preferences.VennSharedPreferences
import resources.ResourceProvider

class AccountFragmentV3 : ScopedHiltFragment() {
    lateinit var analyticsTracker: VennAnalyticsTracker
    lateinit var appConfig: VennConfig
    lateinit var router: AppRouter
    lateinit var sessionStore: ShopifyPreferences
    lateinit var sharedPreferences: VennSharedPreferences
    lateinit var buttonLinker: ButtonLinker
    lateinit var dataStore: LocaleDataStore
    lateinit var infoRepository: AppHelper
    lateinit var resourceProvider: ResourceProvider
    lateinit var productApi: ProductApi

    val viewModel: AccountViewModel by viewModels()

    private val showNavigationBar by lazy { FragmentOptionsProvider(this, 0).invoke() as Boolean }
    private val toolbarType by lazy { FragmentOptionsProvider(this, 1).invoke() as String }
    private val accountTheme by lazy {
        val style = VennStyles.getStyle(appConfig.infoConfig, ScreenConfigurations.Profile)
        appConfig.themeConfig.profileTheme[style] ?: AccountTheme()
    }
    private val toolbarTitle = mutableStateOf("")
    /** The stored customer the hub shows, read again by [refreshToolbar]. */
    private val customer = mutableStateOf<com.dorravex.model.config.Customer?>(null)

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "account"

    /** The injector fills analyticsTracker; the base fragment's onCreate tracks through analyticsRepository. */
    override fun onCreate(savedInstanceState: Bundle?) {
        analyticsRepository = analyticsTracker
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                Scaffold(
                    topBar = {
                        if (showNavigationBar) {
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                if (toolbarType == ToolbarStyle.BackButton.name) {
                                    IconButton(onClick = { router.goBack() }) {
                                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                    }
                                }
                                LabelWithDefaults(text = toolbarTitle.value, theme = accountTheme.navigationBar?.title)
                            }
                        }
                    },
                ) { padding ->
                    AccountSectionContent(
                        modifier = Modifier.padding(padding),
                        uiState = uiState,
                        theme = accountTheme,
                        messages = customerMessages(),
                        customer = customer.value,
                        onLogin = viewModel::navigateToLogin,
                        onLogout = { viewModel.logout(viewModel::showSignedOutScreen) },
                        onDelete = { viewModel.deleteAccount(viewModel::showSignedOutScreen) },
                        onLinkClick = viewModel::onLinkClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshToolbar()
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            viewModel.uiState.collectLatest(ToolbarRefreshCollector(this@AccountFragmentV3, null) as suspend (ProfileViewState) -> Unit)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.handleScreenEvent?.take()?.let { onScreenEvent(it) }
                // The failure message of the subscription portal, as the profile screen shows it.
                state.message?.take()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }
        }
        AccountViewModel.reloadAll(viewModel)
        // The details form pushed over the hub stores the saved customer: read it again.
        whenBackOnTop(::refreshToolbar)
    }

    /**
     * The signed-in title is the navigation bar's title text with the first name for "%@" (or the
     * account string); signed out, the logged-out profile's title or the theme title.
     */
    fun refreshToolbar() {
        val customer = sharedPreferences.customer
        this.customer.value = customer
        toolbarTitle.value = if (customer != null) {
            val template = accountTheme.navigationBar?.title?.text ?: getString(R.string.account_title)
            template.replace("%@", customer.firstName ?: "")
        } else {
            accountTheme.loggedOutProfile?.navigationBar?.title?.text ?: accountTheme.title?.text ?: ""
        }
    }

    /** The config's tag messages that share a tag with the signed-in customer. */
    private fun customerMessages() = sharedPreferences.customer?.tags.orEmpty().let { tags ->
        appConfig.infoConfig.customerTagMessages.filter { message -> message.tags.any { it in tags } }
    }

    private fun onScreenEvent(link: LinkConfig) = routeAccountScreenEvent(link, router, buttonLinker)
}
