/*
 * Forgets what the app keeps about the signed-in customer when they log out: the customer-specific
 * preferences (kept by PreferencesStorage), the customer-account login, the stored Shopify access
 * token and the basket (the stored cart and its lines), so that the session that follows starts
 * as a guest's with an empty basket.
 */
package app.cache

import app.customer.PreferencesStorage
import app.customer.ShopifyPreferences
import cart.CartRepository
import javax.inject.Provider
import preferences.VennSharedPreferences

class CachedDataClearer(
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifyPreferences: ShopifyPreferences,
    private val cartRepository: Provider<CartRepository>,
) {
    suspend fun clearCachedData() {
        (vennSharedPreferences as PreferencesStorage).clearAll()
        shopifyPreferences.setEmailLoginData(null)
        shopifyPreferences.preferences.edit().remove("customerShopifyAccessToken").apply()
        // clearCart needs a stored cart (it reads the cart's id); with none there is nothing to clear.
        val basket = cartRepository.get()
        if (basket.loadCartWithItems()?.cart != null) basket.clearCart()
    }
}
