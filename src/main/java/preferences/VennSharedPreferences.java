/*
 * App and customer state kept on the device, each value under its own key; PreferencesStorage
 * implements it over SharedPreferences. Declared in Java so that Kotlin callers can use both the
 * accessor calls and property syntax (customer, selectedCurrencyCode, remoteFonts...).
 */
package preferences;

import com.dorravex.model.api.RestockNotificationRecord;
import com.dorravex.model.api.WishlistItem;
import com.dorravex.model.api.lock.LockHeaderResponse;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.DailyLog;
import com.dorravex.model.config.FontType;
import com.dorravex.model.shared.GdprConsent;
import com.dorravex.model.shared.GeoNotificationsSettings;
import com.dorravex.model.theme.base.LinkConfig;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VennSharedPreferences {

    /** The SharedPreferences file the values are kept in, for keys read directly. */
    android.content.SharedPreferences getSharedPreferences();

    /** Resets the customer-specific state (a suspend function for Kotlin callers). */
    Object clearAll(Continuation<? super Unit> continuation);

    /** The currency the user picked, or null when none is stored. */
    String getSelectedCurrencyCode();

    void setSelectedCurrencyCode(String overrideCurrencyCode);

    /** The cached signed-in customer, or null when signed out. */
    Customer getCustomer();

    void setCustomer(Customer value);

    /** Stored daily logs, empty when none are stored. */
    List<DailyLog> getDailyLogs();

    /** Replaces the stored daily logs (a suspend function for Kotlin callers). */
    Object setDailyLogs(List<DailyLog> value, Continuation<? super Unit> continuation);

    GdprConsent getGdprConsent();

    void setGdprConsent(GdprConsent value);

    GeoNotificationsSettings getGeoNotifications();

    void setGeoNotifications(GeoNotificationsSettings value);

    /** The last lock status the backend sent, or null. */
    LockHeaderResponse getLockHeader();

    LoyaltySummaryResponse getLoyaltySummary();

    void setLoyaltySummary(LoyaltySummaryResponse value);

    /** Downloaded font files by font type, empty when none are stored. */
    Map<FontType, String> getRemoteFonts();

    void setRemoteFonts(Map<FontType, String> value);

    List<RestockNotificationRecord> getRestockNotifications();

    void setRestockNotifications(List<RestockNotificationRecord> value);

    /** The home screen the user chose, or null for the default one. */
    LinkConfig getSelectedHomeScreen();

    void setSelectedHomeScreen(LinkConfig value);

    List<String> getShippingDestinations();

    List<WishlistItem> getImprovedBookmarks();

    void setImprovedBookmarks(List<WishlistItem> value);

    /** When the last abandoned-basket push is scheduled, or null to clear it. */
    void setFinalAbandonedBasketNotificationScheduledAt(Long value);

    /** When the last abandoned-basket push is scheduled, or null when none is. */
    Long getFinalAbandonedBasketNotificationScheduledAt();
}
