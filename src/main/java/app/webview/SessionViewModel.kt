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
import android.webkit.WebView
import androidx.compose.runtime.MutableState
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
import app.api.ApiError
import app.api.ApiSuccess
import app.ui.dispatch.ComposeDispatchFunction
import timber.log.Timber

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
        /** The email login's result as EmailLoginCallback (Java) hands it on: handleLoginData. */
        @JvmStatic
        fun onEmailLoginResult(viewModel: SessionViewModel, data: EmailLoginData?) = handleLoginData(viewModel, data)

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

    /**
     * Opened without a page, the screen starts the customer-account login: the login state is
     * reset and the account init, whose data holds the login page, is fetched on the IO dispatcher
     * (the body of PageLoadContinuation). A failed reset or launch is logged.
     */
    fun onScreenOpened(url: String?) {
        viewModelScope.launch {
            if (url == null) {
                try {
                    do {
                        val oldState = loginState.value
                    } while (!loginState.compareAndSet(oldState, EmailLoginWebViewState(false, null, null)))
                    viewModelScope.launch(Dispatchers.IO) { ProductCollector(this@SessionViewModel) }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * A message the page posted (window.Android.postMessage, JSON) goes to the web view's message
     * handler, ComposeDispatchFunction kind 4 (cart adds, dismissModal, loyalty items); isLoggingIn
     * is its in-progress flag.
     */
    fun onBridgeMessage(
        message: String,
        onBack: () -> Unit,
        webView: MutableState<WebView?>,
        isLoggingIn: MutableState<Boolean>,
    ) {
        // A page's JSON message, or a plain signal (the loyalty SDK's ready call).
        val type = if (message.trimStart().startsWith("{")) WebViewMessageType.JSON else WebViewMessageType.STRING
        ComposeDispatchFunction(this, onBack, webView, isLoggingIn, 4)
            .invoke(WebViewMessage(message, type))
    }

    /**
     * The customer-account login address the web view intercepted is fetched; its login data (null
     * on an error, which is logged) goes to handleLoginData (the body of EmailLoginCallback).
     */
    fun onWebEvent(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            customerRepository.fetchCustomerData(url).collect { result ->
                val data = when (result) {
                    is ApiSuccess -> result.value?.data
                    is ApiError -> {
                        Timber.d(result.exception)
                        null
                    }
                }
                handleLoginData(this@SessionViewModel, data)
            }
        }
    }

    /** The store chosen in the locale settings, or null for the app's default store. */
    suspend fun getStoreKey(): String? = localeDataStore.getStoreData()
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
