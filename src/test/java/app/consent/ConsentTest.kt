package app.consent

import analytics.FirebaseCollection
import analytics.SdkKeys
import analytics.closeApp
import backend.BackendServer
import com.dorravex.android.main.MainActivity
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Consent with the consent service in the app (the store's cdmConfig asks for Usercentrics, with
 * values/start.xml's settings id; SdkKeys sets the store key alone): the banner at start, its
 * second layer, and the decisions that MainActivity.applyAnalyticsConsent turns into Firebase
 * Analytics collection.
 */
@RunWith(HostRunner::class)
@Config(
    qualifiers = "w411dp-h891dp",
    shadows = [SdkKeys::class, FirebaseCollection::class],
    instrumentedPackages = ["com.google.firebase.analytics"],
)
class ConsentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keysAndBackend() {
            SdkKeys.values["default_store_key"] = "consent"
            // Up before the application starts: Usercentrics fetches its settings at once.
            BackendServer.start(8080)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = BackendServer.stop()
    }

    private val host = AppHost()

    @Before
    fun clearFirebase() {
        FirebaseCollection.collectionEnabled = null
    }

    @After
    fun leaveApp() = host.closeApp()

    @Test
    fun secondLayerListsCategoriesAndVendorsAndItsChoiceIsKept() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity && host.shows("Privacy settings") })

        host.tap("More")
        for (text in listOf("Essential", "Analytics", "Marketing", "Firebase Analytics", "Google Ireland Limited", "AppsFlyer Ltd")) {
            assertTrue(text, host.shows(text))
        }
        host.tap("Firebase Analytics")
        host.tap("Save")
        assertFalse(host.shows("Privacy settings"))
        assertEquals(true, FirebaseCollection.collectionEnabled)

        // The next start applies the stored choice without asking again.
        FirebaseCollection.collectionEnabled = null
        host.launch()
        assertTrue(host.until { host.top is MainActivity && FirebaseCollection.collectionEnabled != null })
        assertEquals(true, FirebaseCollection.collectionEnabled)
        assertFalse(host.shows("Privacy settings"))
    }

    @Test
    fun denyAllTurnsFirebaseAnalyticsOff() {
        host.launch()
        assertTrue(host.until { host.top is MainActivity && host.shows("Deny all") })

        host.tap("Deny all")
        assertEquals(false, FirebaseCollection.collectionEnabled)
    }
}
