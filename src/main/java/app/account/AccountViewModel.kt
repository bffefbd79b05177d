/*
 * Holds the account screen's dependencies and its ProfileViewState flow, which helper classes in
 * this package read and update through the public properties. Logout runs the session steps on the
 * IO dispatcher and reports completion through a callback. reloadAll starts a customer refresh in
 * the view model's scope.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.SingleUseHolder
import app.address2.CustomerAccountRepository
import app.analytics3.VennAnalyticsTracker
import app.cache.CachedDataClearer
import app.config.CountryResolver
import app.customer.ShopifyPreferences
import endpoint.VennEndpoint
import app.locale.LocaleDataStore
import app.model.factory.ModelFactory
import preferences.VennSharedPreferences
import app.product.api.ProductApi
import app.config.VennConfig
import com.dorravex.model.config.AuthType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountViewModel(
    @JvmField val appConfig: VennConfig,
    val cachedDataClearer: CachedDataClearer,
    val sharedPreferences: VennSharedPreferences,
    val localeDataStore: LocaleDataStore,
    val localeProvider: CountryResolver,
    val apiEndpoint: VennEndpoint,
    val shopifySharedPreferences: ShopifyPreferences,
    val customerRepository: CustomerAccountRepository,
    val analyticsRepository: VennAnalyticsTracker,
    val cartRepository: ProductApi
) : ViewModel() {

    val uiState: MutableStateFlow<ProfileViewState> = MutableStateFlow(ProfileViewState())
    /**
     * Assigns the same flow object, not a snapshot, so it reflects every later update to uiState.
     */
    @JvmField
    val _uiState = uiState

    fun logout(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            SessionInitializer(this@AccountViewModel).initialize()
        }.invokeOnCompletion {
            callback()
        }
    }

    /**
     * Fills the account state: country code and name, language and currency, then onComplete;
     * alongside, the stored customer decides whether logout is offered.
     */
    fun initializeSession(onComplete: () -> Any?) {
        viewModelScope.launch {
            CountryCodeLambda(this@AccountViewModel)(this)
            CountryNameLambda(this@AccountViewModel)()
            LanguageUpdater(this@AccountViewModel).update(this)
            onComplete()
        }
        viewModelScope.launch { CustomerFlowCollector(this@AccountViewModel).collect() }
    }

    /** Asks the screen to open the sign-in screen. */
    fun navigateToLogin() = sendScreenEvent(LinkConfig(LinkConfigType.Login))

    /**
     * Deletes the customer's account on the backend, then ends the session the way logout does;
     * callback runs when that is over, whether or not it succeeded.
     */
    fun deleteAccount(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sharedPreferences.customer?.id?.let { customerRepository.customerApi.deleteCustomer(it).close() }
            } catch (e: Exception) {
                // The session still ends below, as documented, when the request does not go through.
            }
            SessionInitializer(this@AccountViewModel).initialize()
        }.invokeOnCompletion {
            callback()
        }
    }

    /**
     * Logout (also logoutHome, logoutSplash and logoutLogin, which then go to their own destination),
     * account deletion and the subscription portal are handled here; any other link goes
     * to the screen, which hands it to the button linker. After a logout the screen is sent where
     * the store wants signed-out shoppers: the splash when an account is required, home for
     * e-mail code sign-in, the sign-in screen otherwise.
     */
    fun onLinkClicked(link: LinkConfig) {
        when (link.type) {
            LinkConfigType.Logout -> logout(::showSignedOutScreen)
            // The logout links that name their destination end the session first, then go there.
            LinkConfigType.LogoutHome, LinkConfigType.LogoutSplash, LinkConfigType.LogoutLogin ->
                logout { sendScreenEvent(link) }
            LinkConfigType.DeleteAccount -> deleteAccount(::showSignedOutScreen)
            LinkConfigType.ManageSubscription -> viewModelScope.launch(Dispatchers.IO) {
                PortalUrlLambda(this@AccountViewModel) { success, value, _ ->
                    if (success && value != null) {
                        sendScreenEvent(LinkConfig(type = LinkConfigType.Url, title = link.title, payload = value))
                    } else if (value != null) {
                        _uiState.update { it.copy(message = SingleUseHolder(value)) }
                    }
                }()
            }
            else -> sendScreenEvent(link)
        }
    }

    /** Sends the screen where the store wants signed-out shoppers (see onLinkClicked). */
    fun showSignedOutScreen() {
        val infoConfig = appConfig.infoConfig
        val destination = when {
            infoConfig.accountRequired -> LinkConfigType.LogoutSplash
            infoConfig.authenticationType == AuthType.EmailOTP -> LinkConfigType.LogoutHome
            else -> LinkConfigType.LogoutLogin
        }
        sendScreenEvent(LinkConfig(destination))
    }

    private fun sendScreenEvent(link: LinkConfig) {
        _uiState.update { it.copy(handleScreenEvent = SingleUseHolder(link)) }
    }

    companion object {
        @JvmStatic
        fun reloadAll(viewModel: AccountViewModel) {
            val callback = ModelFactory(19)
            viewModel.viewModelScope.launch { CustomerRefreshLambda(viewModel, callback)() }
        }
    }
}
