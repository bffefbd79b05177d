/*
 * Forgets what the app keeps about the signed-in customer when they log out: the customer-specific
 * preferences (kept by PreferencesStorage), the customer-account login and the stored Shopify
 * access token.
 */
package app.cache

import app.customer.PreferencesStorage
import app.customer.ShopifyPreferences
import preferences.VennSharedPreferences

class CachedDataClearer(
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifyPreferences: ShopifyPreferences,
) {
    suspend fun clearCachedData() {
        (vennSharedPreferences as PreferencesStorage).clearAll()
        shopifyPreferences.setEmailLoginData(null)
        shopifyPreferences.preferences.edit().remove("customerShopifyAccessToken").apply()
    }
}
