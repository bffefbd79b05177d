/*
 * Keeps app and customer state in one SharedPreferences instance, each value under its own string
 * key. Getters read the stored string and decode it with the shared defaultJson instance. When
 * nothing is stored they fall back to null, an empty collection or a default object. Setters
 * encode with that same instance, so each key round-trips. Several setters write JSON null instead
 * of removing the key, and decoding into a nullable type turns it back into null. Writes mix
 * commit(), apply(), the AppHelpers write helpers, so when each key reaches disk differs.
 */
package app.customer

import android.content.SharedPreferences
import app.cart.AppHelpers.Companion.readStringListPreference
import app.cart.AppHelpers.Companion.putBooleanPref
import app.cart.AppHelpers.Companion.putStringListPref
import app.cart.AppHelpers.Companion.putStringPref
import preferences.VennSharedPreferences
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.FontType
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.shared.GeoNotificationsSettings
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Stores app and customer state in [SharedPreferences], mostly as JSON.
 */
class PreferencesStorage(@JvmField val preferences: SharedPreferences) : VennSharedPreferences {

    /** The same file under the name callers read through the interface. */
    override fun getSharedPreferences(): SharedPreferences = preferences
    /**
     * Resets customer-specific state through the same setters and helpers. GDPR consent, geo
     * notifications, remote fonts, selected home screen, lock header and the abandoned-basket
     * timestamp are left as they are.
     */
    override suspend fun clearAll() {
        setCustomer(null)
        setLoyaltySummary(null)
        putBooleanPref(preferences, "isEarlyAccessSuccess", false)
        setDailyLogs(emptyList())
        putStringListPref(preferences, "recentlyViewed", emptyList())
        putStringListPref(preferences, "shippingDestinations", emptyList())
        setRestockNotifications(emptyList())
        setImprovedBookmarks(emptyList())
        setSelectedCurrencyCode(null)
        putStringPref(preferences, "currencyCodeDetected", null)
        putBooleanPref(preferences, "isEarlyAccessSuccess", false)
        putStringPref(preferences, "ipAddress", null)
    }

    /**
     * Reads the key written by setSelectedCurrencyCode and returns null when the key is absent.
     */
    override fun getSelectedCurrencyCode(): String? {
        return preferences.getString("currencyCodeSelected", null)
    }

    /**
     * A cached version of the [Customer] object.
     */
    override fun getCustomer(): Customer? {
        // setCustomer(null) stores the JSON text null, which decodes to null here, so a cleared
        // customer and a missing key look the same. Malformed JSON makes decodeFromString throw.
        return preferences.getString("customer", null)?.let { json ->
            defaultJson.decodeFromString<Customer?>(json)
        }
    }

    /**
     * The stored list of [DailyLog] entries, or an empty list if none are stored.
     */
    override fun getDailyLogs(): List<DailyLog> {
        // A stored JSON null decodes to null and the elvis turns it into an empty list.
        return preferences.getString("dailyLogs", null)
            ?.let { json -> defaultJson.decodeFromString<List<DailyLog>?>(json) }
            ?: emptyList()
    }

    /**
     * The stored GDPR consent toggles; all of them are off when nothing is stored.
     */
    override fun getGdprConsent(): GdprConsent {
        // Decodes into the non-nullable GdprConsent, so the stored text must be a full object.
        // setGdprConsent always passes a non-null value.
        return preferences.getString("gdprConsent", null)
            ?.let { json -> defaultJson.decodeFromString<GdprConsent>(json) }
            ?: GdprConsent(false, false, false, false, false)
    }

    /**
     * The cached geo notification settings.
     */
    override fun getGeoNotifications(): GeoNotificationsSettings? {
        return preferences.getString("geoNotifications", null)
            ?.let { json -> defaultJson.decodeFromString<GeoNotificationsSettings?>(json) }
    }

    override fun getLockHeader(): LockHeaderResponse? {
        // Returns null both when the key is absent and when it holds JSON null.
        return preferences.getString("lockHeaderData", null)?.let { json ->
            defaultJson.decodeFromString<LockHeaderResponse?>(json)
        }
    }

    /**
     * The cached loyalty summary.
     */
    override fun getLoyaltySummary(): LoyaltySummaryResponse? {
        return preferences.getString("loyaltySummary", null)
            ?.let { json -> defaultJson.decodeFromString<LoyaltySummaryResponse?>(json) }
    }

    override fun getRemoteFonts(): Map<FontType, String> {
        // FontType keys need an explicit MapSerializer. An absent key gives an empty map rather
        // than null.
        return preferences.getString("remoteFonts", null)
            ?.let { json ->
                defaultJson
                    .decodeFromString(MapSerializer(FontType.serializer(), String.serializer()), json)
            }
            ?: emptyMap()
    }

    override fun getRestockNotifications(): List<RestockNotificationRecord>? {
        // Both an absent key and a stored JSON null end in an empty list, so this getter never
        // returns null despite its nullable type.
        return preferences.getString("restockNotifications", null)
            ?.let { json ->
                defaultJson
                    .decodeFromString<List<RestockNotificationRecord>?>(json)
            }
            ?: emptyList()
    }

    override fun getSelectedHomeScreen(): LinkConfig? {
        return preferences.getString("selectedHomeScreen", null)
            ?.let { json -> defaultJson.decodeFromString<LinkConfig?>(json) }
    }

    override fun getShippingDestinations(): List<String> {
        // Reads the list in the format written by putStringListPref, which is also used by
        // clearAll.
        return readStringListPreference(preferences, "shippingDestinations")
    }

    /**
     * The wishlist items bookmarked by the customer.
     */
    override fun getImprovedBookmarks(): List<WishlistItem>? {
        // As with restock notifications, this never returns null: a missing key or JSON null
        // becomes an empty list.
        return preferences.getString("improvedBookmarks", null)
            ?.let { json -> defaultJson.decodeFromString<List<WishlistItem>?>(json) }
            ?: emptyList()
    }

    override fun setSelectedCurrencyCode(overrideCurrencyCode: String?) {
        // Stored under currencyCodeSelected, the key getSelectedCurrencyCode reads. clearAll
        // passes null here.
        putStringPref(preferences, "currencyCodeSelected", overrideCurrencyCode)
    }

    /**
     * Caches the details of the current customer. A null customer is stored as JSON `null`.
     */
    override fun setCustomer(value: Customer?) {
        // commit() blocks until the write finishes; its boolean result is ignored.
        preferences.edit().putString("customer", defaultJson.encodeToString<Customer?>(value)).commit()
    }

    /**
     * Caches the list of daily logs.
     */
    override suspend fun setDailyLogs(value: List<DailyLog>) {
        // An empty list encodes as [], which getDailyLogs decodes back to an empty list.
        val serializer = ListSerializer(DailyLog.serializer())
        putStringPref(preferences, "dailyLogs", defaultJson.encodeToString(serializer, value))
    }

    override fun getFinalAbandonedBasketNotificationScheduledAt(): Long? =
        preferences.getLong("finalAbandonedBasketNotificationScheduledAt", -1L).takeIf { it != -1L }

    override fun setFinalAbandonedBasketNotificationScheduledAt(value: Long?) {
        val finalAbandonedBasketNotificationScheduledAt = "finalAbandonedBasketNotificationScheduledAt"
        // SharedPreferences cannot hold a null long, so null is stored as -1. For example, passing
        // null writes -1L. apply() writes to disk asynchronously.
        preferences.edit()
            .putLong(finalAbandonedBasketNotificationScheduledAt, value ?: -1L)
            .apply()
    }

    override fun setGdprConsent(value: GdprConsent) {
        preferences.edit().putString("gdprConsent", defaultJson.encodeToString<GdprConsent?>(value)).apply()
    }

    override fun setGeoNotifications(value: GeoNotificationsSettings?) {
        preferences.edit().putString("geoNotifications", defaultJson.encodeToString<GeoNotificationsSettings?>(value)).apply()
    }

    override fun setLoyaltySummary(value: LoyaltySummaryResponse?) {
        // Unlike setCustomer, a null summary passes a null string instead of the JSON text null.
        // getLoyaltySummary returns null for either.
        val string = if (value != null) defaultJson.encodeToString(value) else null
        preferences.edit().putString("loyaltySummary", string).apply()
    }

    /**
     * An empty map leaves the stored fonts unchanged.
     */
    override fun setRemoteFonts(value: Map<FontType, String?>) {
        // For example, an empty map writes nothing and the earlier fonts remain. A map with one
        // entry replaces the whole stored map.
        if (value.isNotEmpty()) {
            preferences.edit().putString("remoteFonts", defaultJson.encodeToString(value)).apply()
        }
    }

    /**
     * Stores the customer's restock notification records.
     */
    override fun setRestockNotifications(value: List<RestockNotificationRecord>) {
        // clearAll passes an empty list, which stores [] rather than removing the key.
        preferences.edit().putString("restockNotifications", defaultJson.encodeToString(value)).apply()
    }

    override fun setSelectedHomeScreen(value: LinkConfig?) {
        // A null value encodes as JSON null, which getSelectedHomeScreen decodes back to null.
        preferences.edit().putString("selectedHomeScreen", defaultJson.encodeToString<LinkConfig?>(value)).apply()
    }

    override fun setImprovedBookmarks(value: List<WishlistItem>) {
        // Written with commit() like setCustomer, so this call blocks until the write completes.
        preferences.edit().putString("improvedBookmarks", defaultJson.encodeToString(value)).commit()
    }
}
