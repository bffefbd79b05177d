package app.account

import backend.BackendServer
import com.dorravex.android.drawFrames
import com.dorravex.android.signIn
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The account hub's lists, from the launcher against the backend stand-in. Its own class
 * (its own process under surefire): it lays out Compose content as the draw pass would
 * (drawFrames), which stays installed on the main looper for the tests after it.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountListsTest {
    private val host = AppHost()

    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /**
     * The hub's membership card (the loyalty card: points, loyalty id and its barcode), waitlist and
     * recently viewed lists (a product viewed from home first).
     */
    @Test
    fun membershipCardWaitlistAndRecentlyViewed() {
        host.drawFrames()
        host.signIn("jane@example.com", "secret123")
        host.launch()
        assertTrue(host.until { host.shows("Merino Crew Jumper £85.00") })
        host.tap("Merino Crew Jumper £85.00")
        assertTrue(host.until { host.shows("Add to bag") })
        host.back()
        host.tap("Account")
        assertTrue(host.until { host.shows("Membership card") })
        host.tap("Membership card")
        assertTrue(host.until { host.shows("Member since 2024-03-02") && host.shows("Current Points") && host.shows("305") })
        assertTrue(host.shows("Loyalty ID") && host.shows("DVX-7001"))
        host.back()
        host.tap("Waitlist")
        assertTrue(host.until { host.shows("Your waitlist is empty") })
        host.back()
        host.tap("Recently viewed")
        assertTrue(host.until { host.shows("Merino Crew Jumper") && !host.shows("You have not viewed any products yet") })
    }
}
