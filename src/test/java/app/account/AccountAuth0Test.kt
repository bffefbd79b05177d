package app.account

import backend.BackendServer
import com.dorravex.android.launchInStore
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Auth0 sign-in, in its own class (its own process under surefire): the store's
 * Auth0 keys stay with the process, and a sign-up after them would take Auth0's path.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountAuth0Test {
    private val host = AppHost()

    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** A store with Auth0 sign-in: the form's log in goes through the Auth0 stand-in and multipass. */
    @Test
    fun auth0SignInGoesThroughMultipassAndOpensTheHub() {
        host.launchInStore("sso")
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Forgot password?") })
        host.logInOnTheForm("jane@example.com", "secret123")
        assertTrue(host.until { "jane@example.com" in host.app.getSharedPreferences("venn_shared_preferences", 0).getString("customer", "")!! })
        assertTrue(host.until { !host.shows("Forgot password?") && host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Hello Jane") })
    }
}
