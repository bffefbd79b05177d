/*
 * Holds a web-view session's state: a login state flow, a locale state flow and an event stream,
 * which the suspend helpers in this package update. Creating it starts locale resolution on the IO
 * dispatcher. handleLoginData either records a missing login, or saves the data, starts a customer
 * refresh and marks the session as logged in. Each state write is a compareAndSet retry loop, so
 * writes from concurrent coroutines are not lost. Clearing the view model resets the login state
 * to its initial value.
 */
package app.webview

import app.analytics3.VennAnalyticsTracker as AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.product.api.ProductApi
import app.categories.CategoryRepository as CategoriesRepository
import com.dorravex.model.api.login.EmailLoginData
import app.config.VennConfig
import app.config.CountryResolver as LocaleProvider
import app.basket.formatter.CurrencyUtils
import app.address2.CustomerAccountRepository as CustomerRepository
import app.locale.LocaleDataStore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pages.PageService
import preferences.VennSharedPreferences
import app.customer.ShopifyPreferences
import strings.StringHelper

class SessionViewModel(
    val vennConfig: VennConfig,
    val stringHelper: StringHelper,
    val pageService: PageService,
    val cartRepository: ProductApi,
    categoriesRepository: CategoriesRepository,
    val customerRepository: CustomerRepository,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: ShopifyPreferences,
    val localeProvider: LocaleProvider,
    val localeDataStore: LocaleDataStore,
    val currencyUtils: CurrencyUtils,
    val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    val loginState: MutableStateFlow<EmailLoginWebViewState>
    /**
     * Each flow's second name is assigned in init to the same object, not to a read-only copy, so
     * writes through one name are seen through the other.
     */
    val loginStateFlow: MutableStateFlow<EmailLoginWebViewState>
    val localeState: MutableStateFlow<LocaleViewState>
    val localeStateFlow: MutableStateFlow<LocaleViewState>
    val events: MutableSharedFlow<Any>
    val eventsFlow: MutableSharedFlow<Any>

    init {
        // The session starts as not logged in, with both remaining fields null.
        this.loginState = MutableStateFlow(EmailLoginWebViewState(false, null, null))
        this.loginStateFlow = this.loginState
        // The JVM default locale applies until LocaleUpdater stores the resolved one.
        this.localeState = MutableStateFlow(LocaleViewState(Locale.getDefault()))
        this.localeStateFlow = this.localeState
        this.events = MutableSharedFlow()
        this.eventsFlow = this.events
        // Launched in viewModelScope, so the update is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            LocaleUpdater(this@SessionViewModel)
        }
        this.eventsFlow.tryEmit(ActivityLambda)
    }

    companion object {
        @JvmStatic
        fun handleLoginData(viewModel: SessionViewModel, data: EmailLoginData?) {
            val stateFlow = viewModel.loginState
            // A null login only rewrites the state through copyOf with false and null; no customer
            // refresh is started.
            if (data == null) {
                do {
                    val oldState = stateFlow.value
                } while (!stateFlow.compareAndSet(oldState, EmailLoginWebViewState.copyOf(oldState, false, null, 3)))
            } else {
                // The refresh runs on the IO dispatcher alongside the save and state update below,
                // so it is not ordered after them.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    CustomerCollector(viewModel)
                }
                // Persist the login data before the state reports a logged-in session.
                viewModel.customerRepository.loginDataStore.save(data)
                // The state is switched to true only after save returns.
                do {
                    val oldState = stateFlow.value
                } while (!stateFlow.compareAndSet(oldState, EmailLoginWebViewState.copyOf(oldState, true, null, 4)))
            }
        }
    }

    override fun onCleared() {
        // Puts the same false, null, null values that init starts with, using a retry loop like
        // every other write.
        this.loginState.let { o: MutableStateFlow<EmailLoginWebViewState> ->
            do {
                val oldState = o.value
            } while (!o.compareAndSet(oldState, oldState.copy(false, null, null)))
        }
        super.onCleared()
    }
}

/*
 * Where the web-view session keeps the customer-account login it receives: the repository's
 * Shopify preferences, under the same key restoreSession reads. Written here, its only user, so it
 * comes into the build with this file.
 */
class LoginDataStore(private val shopifyPreferences: ShopifyPreferences) {
    fun save(data: EmailLoginData) = shopifyPreferences.setEmailLoginData(data)
}

val CustomerRepository.loginDataStore: LoginDataStore
    get() = LoginDataStore(shopifySharedPreferences)
