/*
 * Wraps the customer account endpoints of customerApi and keeps the locally stored customer, login
 * data and access token in line with their results. Login, multipass login and registration each
 * branch first on ApiSuccess or ApiError, then on the body's success flag and its userErrors list.
 * Each outcome wraps the response in its own emitter and returns it as a flow. A successful sign-in
 * runs onLoggedIn before the result is returned, so preferences, support identities and loyalty
 * state are already updated when the caller sees it. The update and fetch methods map over the
 * response flow and store the returned customer only when success is true.
 */
package app.address2

import app.cart.AppHelpers
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.customer.ShopifyPreferences
import app.loyalty.LoyaltyRepository
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.getOrNull
import preferences.VennSharedPreferences
import app.api.ext.toFlowWrapper
import app.config.VennConfig
import app.support.SupportNotificationService
import com.dorravex.model.api.customers.CustomerLoginRequestModel
import com.dorravex.model.api.customers.CustomerMultipassLoginRequestModel
import com.dorravex.model.api.customers.CustomerPasswordRecoveryRequestModel
import com.dorravex.model.api.customers.CustomerRegisterRequestModel
import com.dorravex.model.api.customers.CustomerUpdateRequestModel
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.config.Customer
import integrations.VennZendesk
import intercomintegration.IntercomIntegration
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Keeps no state of its own: everything persists through the injected preference stores, and
 * supportNotificationService and loyaltyRepository are read only for their preference and config
 * fields.
 */
class CustomerAccountRepository(
  val customerApi: CustomerApi,
  val vennSharedPreferences: VennSharedPreferences,
  val shopifySharedPreferences: ShopifyPreferences,
  val vennConfig: VennConfig,
  val loyaltyRepository: LoyaltyRepository,
  val supportNotificationService: SupportNotificationService,
) {

  /** The signed-in customer as stored on the device, or null when nobody is signed in. */
  fun getCustomer(): Customer? = vennSharedPreferences.getCustomer()

  /**
   * Does nothing when no login data is stored. Invalid stored data clears both the login data and
   * the customer, so later reads see a signed-out user. Otherwise the account flow is fetched and
   * handed to k with an AuthSwitchMaps bound to this repository.
   */
  suspend fun restoreSession() {
    if (shopifySharedPreferences.getEmailLoginData() == null) return
    val shopifySession = shopifySharedPreferences.getEmailLoginData()
    if (shopifySession == null || shopifySession.isValid() == false) {
      shopifySharedPreferences.setEmailLoginData(null)
      vennSharedPreferences.setCustomer(null)
      return
    }
    fetchAccount()
      .collect(AuthSwitchMaps(this@CustomerAccountRepository))
  }

  /**
   * Has three outcomes on ApiSuccess. If success is false and userErrors holds one or more
   * entries, the result is UserErrorEmitter2. If success is false and the list is empty or null,
   * it is ErrorEmitter. If success is true, onLoggedIn runs and the result is SuccessEmitter.
   */
  suspend fun login(
    customerLoginRequestModel: CustomerLoginRequestModel,
  ): Flow<ApiResult<*>> {
    val response =
      customerApi.loginCustomer(customerLoginRequestModel = customerLoginRequestModel)
    return when (response) {
      is ApiSuccess -> {
        val body = response.value
        when {
          // A null body or a null success flag both count as failure here, because only an
          // explicit true passes.
          body?.success != true -> {
            val errors = body?.userErrors
            if (errors?.isNotEmpty() == true) {
              flow(UserErrorEmitter2(response)::invoke)
            } else {
              flow(ErrorEmitter(response)::invoke)
            }
          }

          else -> {
            onLoggedIn(body?.data?.customer, body?.data?.customerAccessToken)
            flow(SuccessEmitter(response)::invoke)
          }
        }
      }

      is ApiError -> flow(ResultEmitter2(response)::invoke)
    }
  }

  /**
   * Follows the same decision order as login, with its own emitter types for each branch.
   */
  suspend fun loginWithMultipass(
    customerLoginRequestModel: CustomerMultipassLoginRequestModel,
  ): Flow<ApiResult<*>> {
    val response =
      customerApi.loginMultipass(customerLoginRequestModel = customerLoginRequestModel)
    return when (response) {
      is ApiSuccess -> {
        val body = response.value
        when {
          body?.success != true -> {
            val errors = body?.userErrors
            if (errors?.isNotEmpty() == true) {
              flow(UserErrorsEmitter(response)::invoke)
            } else {
              flow(FailureEmitter(response)::invoke)
            }
          }

          else -> {
            onLoggedIn(body?.data?.customer, body?.data?.customerAccessToken)
            flow(ReplyEmitter(response)::invoke)
          }
        }
      }

      is ApiError -> flow(ValueEmitter(response)::invoke)
    }
  }

  /**
   * Tests success before userErrors and changes no stored state, whatever the outcome.
   */
  suspend fun recoverPassword(
    email: String,
  ): Flow<ApiResult<*>> {
    val response =
      customerApi.recoverPassword(customerPasswordRecoveryRequestModel = CustomerPasswordRecoveryRequestModel(
        email))
    return when (response) {
      is ApiSuccess -> {
        val body = response.value
        when {
          body?.success == true -> flow(PayloadEmitter(response)::invoke)
          body?.userErrors?.isNotEmpty() == true -> flow(ErrorListEmitter(response)::invoke)
          else -> flow(ErrorResultEmitter(response)::invoke)
        }
      }

      is ApiError -> flow(DataEmitter(response)::invoke)
    }
  }

  suspend fun register(
    customerRegisterRequestModel: CustomerRegisterRequestModel,
  ): Flow<ApiResult<*>> {
    val response =
      customerApi.registerCustomer(customerRegisterRequestModel = customerRegisterRequestModel)
    return when (response) {
      is ApiSuccess -> {
        val body = response.value
        when {
          // Inside this branch success is true, so body is known to be non-null and needs no safe
          // call.
          body?.success == true -> {
            onLoggedIn(body.data?.customer, body.data?.customerAccessToken)
            flow(ResultEmitter(response)::invoke)
          }

          body?.userErrors?.isNotEmpty() == true -> flow(UserErrorEmitter(response)::invoke)
          else -> flow(ErrorMessageEmitter(response)::invoke)
        }
      }

      is ApiError -> flow(PassThroughEmitter(response)::invoke)
    }
  }

  /**
   * Passes the body through unchanged, so failed updates still reach the collector; only a
   * successful one replaces the stored customer.
   */
  suspend fun updateCustomer(
    customerUpdateRequestModel: CustomerUpdateRequestModel,
  ): Flow<ApiResult<*>> {
    val response = customerApi.updateCustomer(customerUpdateRequestModel = customerUpdateRequestModel)
    return response.toFlowWrapper().map({ body ->
      if (body.getOrNull()?.success == true) {
        vennSharedPreferences.setCustomer(body.getOrNull()?.data?.customer)
      }
      body
    })
  }

  suspend fun updateTags(
    tag: String,
  ): Flow<ApiResult<*>> {
    // The request body is a single-entry map whose key is "tag".
    val response =
      customerApi.uniqueTags(tagsRequestBody = mapOf(Pair("tag", tag)))
    return response.toFlowWrapper().map({ body ->
      if (body is ApiSuccess) {
        vennSharedPreferences.setCustomer(body.value)
      }
      body
    })
  }

  suspend fun sendIdToken() {
    // Returns without any call when no login data is stored or its idToken is null.
    val idToken = shopifySharedPreferences.getEmailLoginData()?.idToken ?: return
    val flow = flowOf(customerApi.logoutAccount(idToken))
    flow.collect { it.close() }
  }

  suspend fun fetchCustomer(): ApiResult<Customer> {
    val response = customerApi.getCustomer()
    val customer = response.toFlowWrapper().map({ body ->
      if (body is ApiSuccess) {
        vennSharedPreferences.setCustomer(body.value)
      }
      body
    })
    // Returns the first result of the mapped flow, so the stored customer is refreshed by the same
    // success check used in updateTags.
    return customer.first()
  }

  /**
   * Reloads the customer with this id (CustomerApi.refreshCustomer) and, like fetchCustomer,
   * stores a customer that comes back; the account screen's refresh (CustomerRefreshLambda) reads
   * the stored customer afterwards.
   */
  suspend fun refreshCustomer(customerId: String): ApiResult<Customer> {
    val response = customerApi.refreshCustomer(customerId)
    if (response is ApiSuccess) {
      vennSharedPreferences.setCustomer(response.value)
    }
    return response
  }

  suspend fun fetchCustomerData(
    url: String,
  ): Flow<ApiResult<EmailLoginResponse>> {
    val response = customerApi.fetchUrl(url = url)
    return response.toFlowWrapper()
  }

  suspend fun refreshLoyalty() {
    // A cached loyalty summary skips the network fetch altogether.
    if (vennSharedPreferences.getLoyaltySummary() != null) return
    loyaltyRepository.fetchLoyaltySummary()
      .collect(LoyaltyStatusCollector(this@CustomerAccountRepository))
  }

  suspend fun onLoggedIn(customer: Customer?, accessToken: String?) {
    // A null customer is stored as well, which clears any previous one.
    vennSharedPreferences.setCustomer(customer)

    // The token is written only when non-null; a null token leaves any earlier value under
    // "customerShopifyAccessToken" in place.
    accessToken?.let {
      AppHelpers.putStringPref(shopifySharedPreferences.preferences, "customerShopifyAccessToken", it)
    }

    // Email for Intercom, read from the support service's preferences
    val supportPreferences = supportNotificationService.vennSharedPreferences
    val intercomEmail = supportPreferences.getCustomer()?.email
    if (IntercomIntegration.initialised) {
      if (intercomEmail != null) {
        val intercomRegistration = Registration.create().withEmail(intercomEmail)
        Intercom.client().loginIdentifiedUser(intercomRegistration)
      } else {
        Intercom.client().loginUnidentifiedUser()
      }
    }

    // Identity for Zendesk
    val zendeskEmail = supportPreferences.getCustomer()?.email
    val zendeskFirstName = supportPreferences.getCustomer()?.firstName
    val zendeskLastName = supportPreferences.getCustomer()?.lastName
    if (VennZendesk.initialized) {
      // For example, "Ann" and "Lee" give "Ann Lee", and "Ann" with an empty last name gives
      // "Ann". An empty or null first name gives null whatever the last name is.
      val zendeskName = when {
        zendeskFirstName.isNullOrEmpty() -> null

        !zendeskLastName.isNullOrEmpty() ->
          zendeskFirstName + " " + zendeskLastName

        else -> zendeskFirstName
      }

      val zendeskIdentity = AnonymousIdentity.Builder()

      // The email takes precedence, and the name is used only when the email is empty. When both
      // are empty the identity is built with no identifier.
      when {
        !zendeskEmail.isNullOrEmpty() -> zendeskIdentity.withEmailIdentifier(zendeskEmail)
        !zendeskName.isNullOrEmpty() -> zendeskIdentity.withNameIdentifier(zendeskName)
      }

      Zendesk.INSTANCE.setIdentity(zendeskIdentity.build())
    }

    refreshLoyalty()

    // update prefs
    val loyaltyPreferences = loyaltyRepository.vennSharedPreferences as PreferencesStorage
    // The flag is written at most once, because a missing key reads as false. Both casts require
    // the loyalty repository to hold a PreferencesStorage and an InfoConfigProvider.
    if (!loyaltyPreferences.preferences.getBoolean("appDownloadReward", false)) {
      val loyaltyInfo =
        (loyaltyRepository.configProvider as InfoConfigProvider).getInfoConfig().loyaltyInfo

      // The flag is set only when loyaltyInfo and appDownloadReward are both non-null. A failed
      // write is logged at debug level and not rethrown.
      loyaltyInfo?.appDownloadReward?.let {
        try {
          AppHelpers.putBooleanPref(loyaltyPreferences.preferences, "appDownloadReward", true)
        } catch (e: Exception) {
          Timber.d(e)
        }
      }
    }
  }

  suspend fun fetchProfile(): Flow<ApiResult<EmailLoginResponse>> {
    val response = customerApi.initAccount()
    return response.toFlowWrapper()
  }

  suspend fun fetchAccount(): Flow<ApiResult<EmailLoginResponse>> {
    val response = customerApi.refreshSession()
    // Used by restoreSession; the response goes through toFlowWrapper with no mapping and nothing
    // stored here.
    return response.toFlowWrapper()
  }
}
