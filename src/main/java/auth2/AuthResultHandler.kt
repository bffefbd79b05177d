/*
 * Turns a customer registration result into UI state and sign-up analytics. An API error, a user
 * error or a general error each ends the sign-up spinner with a snackbar. Otherwise the current
 * customer is reported as signed up to each analytics provider whose key is configured. Custom
 * fields are then saved on a background coroutine, and the state switches from sign-up loading to
 * login loading. All UI changes go through atomic updates of the view model's state flow.
 */
package auth2

import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.AppsFlyerTracker
import app.analytics2.PushSdkFacade as EventSdkTracker
import app.analytics2.ExponeaFlags as ExponeaTracker
import integrations.FacebookTracker
import app.analytics2.AnalyticsHelper as FirebaseTracker
import app.analytics2.InsiderProductMapper as InsiderTracker
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import commerce.adjust.AdjustEventFactory as AdjustTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.pelteno.insider.Insider
import com.dorravex.model.api.customers.CustomerAuthResponseModel
import app.action.SingleUseHolder
import moeproperties.EventProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.android.R
import tasks.NamedTask as SdkTask
import core.internal.SdkInstanceManager as TrackingSdk

class AuthResultHandler(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiSuccess<*> -> {
                // A null model passes both error checks below and is handled as a success.
                val model = result.value as CustomerAuthResponseModel?
                if (null != model?.userErrors) {
                    viewModel.stateFlow.update {
                        it.copy(
                            snackbar = SingleUseHolder(
                                model.userErrors?.firstOrNull()
                                    ?: viewModel.stringHelper.getString(R.string.no_api_error_description)
                            ), isSignUpLoading = false
                        )
                    }
                } else if (null != model?.error) {
                    viewModel.stateFlow.update {
                        it.copy(
                            snackbar = SingleUseHolder(
                                model.error ?: viewModel.stringHelper.getString(R.string.no_api_error_description)
                            ), isSignUpLoading = false
                        )
                    }
                } else {
                    val analytics = viewModel.analyticsRepository
                    val context = analytics.context
                    val config = analytics.helpers
                    // Events are sent only if the config holds a customer; the custom-field save
                    // and the state change below run either way.
                    val customer = config.getCustomer()
                    val advertisingId = config.getAdvertisingId()
                    // Report the sign-up to every configured analytics provider
                    if (customer != null) {
                        val signedUpBundle = bundleOf("customer_id" to customer.id)
                        FirebaseTracker.firebaseAnalytics?.logEvent("signed_up", signedUpBundle)

                        val signUpParams = hashMapOf(
                            "UserID" to customer.id,
                            "mobile_ad_id" to FirebaseTracker.mobileAdId(advertisingId)
                        )
                        val signUpBundle = Bundle()
                        // Entries with a null value are dropped, so the bundle has only keys whose
                        // values exist, each stored through toString.
                        for ((key, value) in signUpParams.filterValues { it != null }) {
                            signUpBundle.putString(key, value.toString())
                        }
                        FirebaseTracker.firebaseAnalytics?.logEvent("sign_up", signUpBundle)

                        // Each provider below is skipped when its key or token is empty, so an
                        // unconfigured SDK is never called.
                        if (FacebookTracker.appId.isNotEmpty()) {
                            val facebookBundle = Bundle()
                            facebookBundle.putString("fb_content", customer.id)
                            FacebookTracker.logger?.logEvent("signed_up", facebookBundle)
                        }

                        analytics.userTracker.trackSignedUp(customer)

                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            val eventValues = HashMap<String, Any?>()
                            eventValues["customer_id"] = customer.id
                            AppsFlyerLib.getInstance().logEvent(context, "signed_up", eventValues)
                        }

                        if (ExponeaTracker.projectToken.isNotEmpty()) {
                            val properties = HashMap<String, Any>()
                            properties["customer_id"] = customer.id
                            properties["data_source"] = "app"
                            Exponea.trackEvent(PropertiesList(properties), null, "signed_up")
                        }

                        if (EventSdkTracker.apiKey.isNotEmpty()) {
                            val properties = EventProperties(8, false)
                            properties.add(customer.id, "customer_id")
                            val sdk = TrackingSdk.instance
                            if (sdk != null) {
                                // The track call is queued as an SdkTask rather than run here, and
                                // nothing is queued when TrackingSdk has no instance.
                                sdk.taskQueue.enqueue(SdkTask("TRACK_EVENT", false) {
                                    sdk.trackEvent(context, "signed_up", properties)
                                })
                            }
                        }

                        if (AdjustTracker.appToken.isNotEmpty()) {
                            // The Adjust event token is looked up for the SIGNED_UP event, and the
                            // customer id travels as a partner parameter.
                            val event = AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.SIGNED_UP))
                            event.addPartnerParameter("customer_id", customer.id)
                            Adjust.trackEvent(event)
                        }

                        if (InsiderTracker.partnerName.isNotEmpty()) {
                            Insider.Instance.signUpConfirmation()
                        }

                        // The profile tracker gets the context as well as the customer, and, like
                        // userTracker, it is not gated by a key check.
                        analytics.profileTracker.trackSignedUp(context, customer)
                    }
                    // Runs on IO in viewModelScope, so the handler does not wait for the save, and
                    // the save is cancelled with the view model.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        CustomFieldsSaver(viewModel).saveCustomFields()
                    }

                    // Clears the sign-up spinner and sets the login spinner in one update, leaving
                    // the snackbar unchanged.
                    viewModel.stateFlow.update {
                        it.copy(isSignUpLoading = false, isLoginLoading = true)
                    }
                }
            }

            is ApiError<*> -> {
                // Uses the same fallback as the model-error branches: a null message shows the
                // generic no-description string.
                viewModel.stateFlow.update {
                    it.copy(
                        snackbar = SingleUseHolder(
                            result.exception.message ?: viewModel.stringHelper.getString(R.string.no_api_error_description)
                        ), isSignUpLoading = false
                    )
                }
            }
        }
    }
}
