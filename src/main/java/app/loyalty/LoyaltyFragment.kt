package app.loyalty

import android.content.Context
import app.core2.AppHelper
import app.links.AppNavigator
import com.dorravex.model.config.Customer
import preferences.VennSharedPreferences

/**
 * The loyalty screen as ActionRunnable kind 8 uses it (the one caller): its analytics (context and
 * signed-in customer), the LoyaltyLion path builder, the navigator the dashboard opens in and the
 * injected app constants.
 */
interface LoyaltyFragment {
    val analytics: LoyaltyAnalytics
    val loyaltyLionRequestFactory: AppHelper
    val navigator: AppNavigator
    val appConstants: Any
}

/** The context the trackers log with and where the signed-in customer is read. */
class LoyaltyAnalytics(val context: Context, val customerRepository: LoyaltyCustomers)

/** The signed-in customer, as the app keeps it on the device. */
class LoyaltyCustomers(private val preferences: VennSharedPreferences) {
    fun currentCustomer(): Customer? = preferences.customer
}

/** A loyalty action button: target is what its click hands on. */
class LoyaltyAction(val target: Any?)
