/*
 * Adds store, app, locale, customer and session headers to each request and appends the store key
 * as a URL query parameter. Values come from the locale data store, the Venn and Shopify
 * preferences and the stored customer. The locale store is read synchronously through runBlocking,
 * which blocks the network thread until each value is ready. Headers that depend on optional data
 * are added only when that data exists.
 */
package app.network2

import app.customer.PreferencesStorage
import app.customer.ShopifyPreferences
import app.locale.LocaleDataStore
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import preferences.VennSharedPreferences
import strings.StringHelper

class StoreHeadersInterceptor(
        private val stringHelper: StringHelper,
        private val localeDataStore: LocaleDataStore,
        private val shopifySharedPreferences: ShopifyPreferences,
        private val vennSharedPreferences: VennSharedPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // A null locale falls back to the device's default language code.
        val language_code = runBlocking {
            localeDataStore.getLocaleData()
        } ?: Locale.getDefault().language

        val pricing_code = runBlocking {
            localeDataStore.getPricingData()
        }

        // When no store is saved, the key comes from a string resource.
        val storekey = runBlocking {
            localeDataStore.getStoreData()
        } ?: stringHelper.getString(2131953727)

        val scheduler_version: String? = runBlocking {
            localeDataStore.getSchedulerData()
        }

        val original = chain.request()

        // The cast throws ClassCastException when the injected preferences object is not a
        // PreferencesStorage.
        val preferencesStorage = vennSharedPreferences as PreferencesStorage

        val customer = preferencesStorage.customer
        // joinToString uses ", " as its separator, so the tags ["vip", "b2b"] become "vip, b2b".
        // No customer or no tags gives an empty string.
        val customerTags = customer?.tags?.joinToString() ?: ""

        val requestBuilder = original.newBuilder()

        // The header values come from the request's own headers, and a language code of "zh" is
        // sent as "zh-Hans".
        val headers = chain.request().headers.newBuilder()
            .add("storekey", storekey)

            .add("version-number", "1.1.20047")
            .add("version-code", "20047")
            .add("mobile-client", "android")
            .add("language-code",
                if (language_code == "zh") "zh-Hans"
                else language_code
            )
            .add("app-version", "1.1.20047")
            .add("app-build-number", "20047")
            .add("currencyCode", preferencesStorage.selectedCurrencyCode ?: "")
            .apply {
                // An empty pricing code is treated like null and adds no header. Otherwise it is
                // upper-cased, so "ca" is sent as "CA".
                pricing_code?.let {
                    if (it.length <= 0) null else it
                }?.let { nonEmptyCode -> add("X-International-Pricing", nonEmptyCode.uppercase())}
            }

        if (preferencesStorage.customer != null) {
            // addUnsafeNonAscii lets customer ids and emails with non-ASCII characters through,
            // where a plain add would throw.
            headers.addUnsafeNonAscii("customerId", preferencesStorage.customer!!.id)
                    .addUnsafeNonAscii("customerEmail", preferencesStorage.customer!!.email ?: "")
        }

        val affiliateValue = preferencesStorage.preferences.getString("referralCode", null)

        if (affiliateValue != null) headers.add("X-GoAffPro-Value", affiliateValue)

        val customerShopifyAccessToken =
                shopifySharedPreferences.preferences.getString("customerShopifyAccessToken", null)

        if (customerShopifyAccessToken != null) {
            headers.add(
                "X-Shopify-Customer-Access-Token",
                customerShopifyAccessToken
            )
        }

        if (customerTags.isNotBlank()) {
            headers.addUnsafeNonAscii("customerTags", customerTags)
        }

        // Both set calls replace any existing header of the same name instead of adding a second
        // one.
        if (scheduler_version != null) {
            headers.add("schedulable-version", scheduler_version)
            headers.set("X-Venn-Apps-Preview", "true")
            headers.set("Cache-control", "no-cache")
        }

        val merchandisingSessionId = preferencesStorage.preferences.getString("merchandisingSessionId", null)
        if (merchandisingSessionId != null) {
            headers.set("X-Venn-Merchandising-SID", merchandisingSessionId)
        }

        val lockScreenPassword = preferencesStorage.preferences.getString("lockScreenPassword", null)
        if (lockScreenPassword != null) {
            // If hashing fails, the header carries the stored password unchanged.
            var hashedPassword: String = lockScreenPassword
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(lockScreenPassword.toByteArray())
                // Each of the 32 SHA-256 bytes becomes two uppercase hex digits, giving a
                // 64-character string.
                hashedPassword = hashBytes.joinToString("") { "%02X".format(it) }
            } catch (e: Exception) {
                // falls back to the stored value
            }
            headers.set("X-Venn-Apps-Lock-Screen-Password", hashedPassword)
        }

        val customerSegment = preferencesStorage.customer?.segmentString
        if (customerSegment != null) {
            headers.set("X-Venn-Segments", customerSegment)
        }

        val emailLoginData = shopifySharedPreferences.getEmailLoginData()
        emailLoginData?.refreshToken?.let {
            headers.addUnsafeNonAscii(
                "X-Shopify-Customer-Account-Refresh-Token",
                it
            )
        }

        emailLoginData?.accessToken?.let {
            headers.addUnsafeNonAscii(
                "X-Shopify-Customer-Account-Access-Token",
                it
            )
        }

        // The store key goes in the query string as well as in the storekey header.
        val newUrl = chain.request().url.newBuilder()
            .addQueryParameter("storekey", storekey)
            .build()

        val request = requestBuilder.headers(headers.build()).url(newUrl).build()
        return chain.proceed(request)
    }
}
