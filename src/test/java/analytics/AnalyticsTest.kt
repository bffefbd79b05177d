package analytics

import analytics.Analytics as Ometria
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.config.AppComponent2
import app.customer.PreferencesStorage
import backend.BackendServer
import com.dorravex.android.application.MainApplication
import com.dorravex.android.main.MainActivity
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import com.pelteno.insider.Insider
import core.internal.SdkInstanceManager
import data.AppRepository
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The analytics SDKs in a build with the SDK keys set (SdkKeys), so that MainApplication starts MoEngage,
 * Adjust (whose initSdk then starts nothing here), Klaviyo, Ometria, Exponea and Insider as it does
 * with keys; AppsFlyer and Meta stay
 * without keys (their libraries don't start on this host, see the analytics-sdk notes in README).
 */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [SdkKeys::class, FirebaseCollection::class],
    instrumentedPackages = ["com.google.firebase.analytics"],
)
class AnalyticsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keys() {
            SdkKeys.values.putAll(
                mapOf(
                    "moengage_app_id" to "moengage-app", "adjust_app_token" to "adjust-app", "klaviyo_token" to "klaviyo-key",
                    "ometria_api_key" to "ometria-key", "exponea_token" to "exponea-key", "exponea_project_token" to "exponea-project",
                    "exponea_base_url" to "http://localhost:8080/exponea/", "insider_api_key" to "insider-partner",
                )
            )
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
    fun homeScreenAndBasketEventsReachEachSdkWithAKey() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity && "home_page_view" in Insider.Instance.events.map { it.name } })
        assertTrue("loaded_screen" in moEngageEvents())
        assertTrue("HOME_SCREEN_VIEWED" in ometriaEvents())
        assertTrue("screen_view" in FirebaseCollection.events)

        // The product page's add-to-basket button (its screen is another part's): the product is
        // known from a product list, then added from the product page.
        val graph = (host.app as MainApplication).generatedComponent() as AppComponent2
        runBlocking(Dispatchers.IO) {
            graph.vennEndpointProvider.get().fetchInitialProducts()
            graph.cartRepositoryProvider.get().addToCart("1001", screenLocation = ScreenLocation(TrackingSource.PDP, "1001"))
        }
        assertTrue("added_to_cart" in Klaviyo.events.map { it.metric.name })
        assertTrue("added_to_cart" in Exponea.events.map { it.eventType })
        assertTrue("added_to_cart" in moEngageEvents())
        assertTrue("added_to_cart" in FirebaseCollection.events)
        assertTrue("BASKET_UPDATED" in ometriaEvents())
    }

    @Test
    fun merchandisingSessionIsStoredAndSentAndTheAppLifecycleIsRecorded() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity })
        val startup = (host.top as MainActivity).mainViewModel
        val preferences = (startup.vennSharedPreferences as PreferencesStorage).preferences
        assertTrue(host.until { preferences.getString("merchandisingSessionId", null) != null })
        val sessionId = preferences.getString("merchandisingSessionId", null)

        // A later start sends the stored id as X-Venn-Merchandising-SID and the backend keeps that session.
        runBlocking { startup.runSessionTracking() }
        assertEquals(sessionId, preferences.getString("merchandisingSessionId", null))
        // A failed call keeps the stored id.
        BackendServer.stop()
        runBlocking { startup.runSessionTracking() }
        assertEquals(sessionId, preferences.getString("merchandisingSessionId", null))

        // The process comes to the foreground and leaves it (Ometria's lifecycle observer).
        assertTrue(ometriaEvents().toString(), "APP_FOREGROUNDED" in ometriaEvents())
        host.closeApp()
        assertTrue("APP_BACKGROUNDED" in ometriaEvents())
    }

    private fun moEngageEvents(): List<String> =
        SdkInstanceManager.defaultInstance?.trackedEvents?.map { it.first }.orEmpty()
}

/** The event types queued in the Ometria stand-in's repository, oldest first. */
@Suppress("UNCHECKED_CAST")
fun ometriaEvents(): List<String> {
    val repository = Ometria.from().repository
    val pending = AppRepository::class.java.getDeclaredField("pending").apply { isAccessible = true }.get(repository)
    return synchronized(pending) { (pending as List<AppRepository.Event>).map { it.type } }
}
