/*
 * The customer's Shopify session on the device: the classic customer access token (stored under
 * customerShopifyAccessToken by the account code) and the customer-account login data (tokens and
 * expiry), next to the product ids the customer has bought.
 */
package app.customer

import android.content.SharedPreferences
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ShopifyPreferences(val preferences: SharedPreferences) {

    /** The stored customer-account login, or null when there is none. */
    fun getEmailLoginData(): EmailLoginData? {
        return preferences.getString(EMAIL_LOGIN_DATA, null)?.let { json ->
            defaultJson.decodeFromString<EmailLoginData?>(json)
        }
    }

    /** Stores [value]; null removes the login. */
    fun setEmailLoginData(value: EmailLoginData?) {
        preferences.edit().apply {
            if (value == null) remove(EMAIL_LOGIN_DATA) else putString(EMAIL_LOGIN_DATA, defaultJson.encodeToString(value))
        }.apply()
    }

    /** Signed in through either a classic access token or a customer-account login. */
    fun isLoggedIn(): Boolean {
        return preferences.getString(ACCESS_TOKEN, null) != null || getEmailLoginData() != null
    }

    /** Ids of the products the customer has bought, or null when none are stored. */
    fun getPurchaseHistory(): List<String>? {
        return preferences.getString(PURCHASE_HISTORY, null)?.let { json ->
            defaultJson.decodeFromString<List<String>?>(json)
        }
    }

    private companion object {
        const val ACCESS_TOKEN = "customerShopifyAccessToken"
        const val EMAIL_LOGIN_DATA = "emailLoginData"
        const val PURCHASE_HISTORY = "purchaseHistory"
    }
}
