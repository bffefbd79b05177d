package app.consent

import analytics.FirebaseCollection
import analytics.SdkKeys
import analytics.closeApp
import app.customer.PreferencesStorage
import backend.BackendServer
import com.dorravex.android.main.MainActivity
import com.dorravex.model.shared.GdprConsent
import com.tenjin.android.TenjinSDK
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Consent without a consent service: the store's markets make the app keep the country the geo-IP
 * stand-in detects (GB, on a device in GB), and for a GDPR country the app's own dialog asks.
 */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "en-rGB-w411dp-h891dp",
    shadows = [SdkKeys::class, FirebaseCollection::class],
    instrumentedPackages = ["com.google.firebase.analytics"],
)
class GdprConsentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keys() {
            SdkKeys.values["default_store_key"] = "gdpr"
        }
    }

    @Before
    fun startBackend() {
        FirebaseCollection.collectionEnabled = null
        FirebaseCollection.events.clear()
        BackendServer.start(8080)
    }

    private val host = AppHost()

    @After
    fun stopBackend() {
        host.closeApp()
        BackendServer.stop()
    }

    @Test
    fun onlyNecessaryIsStoredAndNoEventReachesTheSdksItTurnedOff() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity && host.shows("Only necessary") })
        val activity = host.top as MainActivity
        assertEquals("GB", activity.mainViewModel._uiState.value.detectedCountry)

        host.tap("Only necessary")
        val storage = activity.mainViewModel.vennSharedPreferences as PreferencesStorage
        assertEquals(GdprConsent(true, false, false, false, false), storage.gdprConsent)
        assertTrue(storage.preferences.getBoolean("userInGdprCountry", false))
        val tenjin = TenjinSDK.getInstance(host.app, "tenjin-android-key")
        assertEquals(false, tenjin.optedIn)
        assertEquals(false, FirebaseCollection.collectionEnabled)

        // A failed search, as the search screen reports it: Firebase and Tenjin are both off.
        activity.mainViewModel.analyticsRepository.trackSearchFailed("velvet boots")
        assertTrue(tenjin.events.isEmpty())
        assertTrue("search_failed" !in FirebaseCollection.events)
    }
}
