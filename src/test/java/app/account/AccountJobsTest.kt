package app.account

import app.concierge.LoadingWebView
import app.concierge.webViews
import backend.BackendServer
import com.dorravex.android.launchInStore
import com.dorravex.android.signIn
import com.google.gson.JsonParser
import host.AppHost
import host.HostRunner
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Taps the last tappable [text] on screen (the login form's button: the first "Log in" is the form's tab). */
internal fun AppHost.tapLast(text: String) {
    screen().last { it.act != null && it.text.equals(text, true) }.act!!("")
    settle()
}

/** Types into the [index]th field on screen (a filled field is labelled by its value). */
internal fun AppHost.typeInField(index: Int, text: String) {
    screen().filter { it.kind == "field" }[index].act!!(text)
    settle(500)
}

/** Signs in on the login form on screen: its e-mail and password fields, then its button. */
internal fun AppHost.logInOnTheForm(email: String, password: String) {
    typeInField(0, email)
    typeInField(1, password)
    tapLast("Log in")
}

/**
 * The web view on screen goes to [url] as when its page sends it there (a link or a form's
 * redirect): its client may take the address, else the page loads.
 */
internal fun AppHost.followInWebView(url: String) {
    val webView = webViews().first()
    val request = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)) webView.loadUrl(url)
    settle(500)
}

/** The signed-in customer (7001) as the stand-in holds it. */
private fun storedCustomer() =
    JsonParser.parseString(java.net.URL("http://localhost:8080/customer?customerId=7001").readText()).asJsonObject

/** An order of one [variationId] for the customer 7001, checked out and paid on the stand-in's checkout page. */
private fun payAnOrder(variationId: String) {
    val checkout = (java.net.URL("http://localhost:8080/shopify/v2/checkout/create-checkout?customerId=7001").openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.write("""{"basketItems":[{"variationId":"$variationId","quantity":1}]}""".toByteArray())
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject["success"].asJsonObject["id"].asString
    }
    (java.net.URL("http://localhost:8080/checkouts/$checkout/pay").openConnection() as java.net.HttpURLConnection).run {
        instanceFollowRedirects = false
        assertEquals(303, responseCode)
    }
}

/** A form posted to the stand-in as a browser posts it; its redirect is not followed. */
private fun postForm(path: String, form: String) =
    (java.net.URL("http://localhost:8080/$path").openConnection() as java.net.HttpURLConnection).apply {
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.write(form.toByteArray())
    }

/** The account part's jobs, from the launcher against the backend stand-in. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class AccountJobsTest {
    private val host = AppHost()

    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    private fun openLogin() {
        host.launch()
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Log in") })
        host.tap("Log in")
        assertTrue(host.until { host.shows("Forgot password?") })
    }

    /**
     * Asks every Compose view for a layout pass: the host draws nothing, and a lazy list that gets
     * its items after its first layout only measures them when it is laid out again.
     */
    private fun relayout() {
        fun walk(v: View) {
            if (v.javaClass.simpleName == "AndroidComposeView") v.requestLayout()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(host.top!!.window.decorView)
        host.settle(500)
    }

    /** Signs in through the app's customer repository (the login form's own call) and opens the hub (of a store, if named). */
    private fun signedIn(password: String = "secret123", store: String? = null) {
        host.signIn("jane@example.com", password)
        if (store == null) host.launch() else host.launchInStore(store)
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("My details") || host.shows("Log in") })
    }

    @Test
    fun ordersListTheCustomersOrdersNewestFirstAndLogOutEmptiesTheBasket() {
        signedIn()
        host.tap("Orders")
        assertTrue(host.until { relayout(); host.shows("Order number 1002") })
        val texts = host.screen().map { it.text }
        assertTrue(texts.indexOf("Order number 1002") < texts.indexOf("Order number 1001"))
        assertTrue(host.shows("2 products · £120.20"))

        // The order's detail, and one of its products back in the basket through the quick add.
        host.tap("View order")
        assertTrue(host.until { relayout(); host.shows("Delivery address") && host.shows("ATELIER LUMEN Wrap Dress") })
        val cells = host.screen()
        cells.drop(cells.indexOfFirst { it.text.startsWith("ATELIER LUMEN Wrap Dress") } + 1).first { it.kind == "tap" }.act!!("")
        assertTrue(host.until { host.shows("Rust / M") })
        host.tap("Rust / M")
        host.tap("Basket")
        assertTrue(host.until { relayout(); host.shows("Wrap Dress") && host.shows("Checkout") })

        // Logging out empties the signed-in customer's basket (home's top bar has the Account icon).
        host.tap("Home")
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Log out") })
        host.tap("Log out")
        assertTrue(host.until { host.shows("Continue as guest") })
        host.tap("Continue as guest")
        host.tap("Basket")
        assertTrue(host.until { host.shows("Your basket is empty") })
        assertFalse(host.shows("Checkout"))
    }

    @Test
    fun addressesAreSetAsDefaultDeletedAndAdded() {
        signedIn()
        host.tap("Addresses")
        assertTrue(host.until { host.shows("Set as default") })
        // 12 Market Street, which has no second line and no province, is edited: a new first line saves.
        host.tap("Edit")
        assertTrue(host.until { host.shows("Save address") })
        host.type("12 Market Street", "31 Canal Wharf")
        host.tap("Save address")
        assertTrue(host.until { relayout(); !host.shows("Save address") && host.shows("31 Canal Wharf") })
        assertEquals("31 Canal Wharf", storedCustomer().getAsJsonArray("addresses")[0].asJsonObject["addressLine1"].asString)

        host.tap("Set as default")
        assertTrue(host.until { relayout(); host.screen().map { it.text }.let { t -> t.indexOfFirst { "Doe Studio" in it } < t.indexOfFirst { "31 Canal Wharf" in it } } })

        host.tapLast("Delete")
        assertTrue(host.shows("Do you want to delete this address?"))
        host.tap("OK")
        assertTrue(host.until { relayout(); !host.shows("31 Canal Wharf") })
        assertTrue(host.shows("Doe Studio"))

        host.tap("Add a new address")
        assertTrue(host.until { host.shows("Save address") && host.shows("Use as my default address") })
        // A blank form is sent: the stand-in refuses an address without its first line, city and
        // country, the form shows the app's error and stays, and nothing is stored.
        host.tap("Save address")
        assertTrue(host.until { host.shows("Something went wrong. Please try again.") })
        assertTrue(host.shows("Save address"))
        assertEquals(1, storedCustomer().getAsJsonArray("addresses").size())

        listOf("First name" to "Jane", "Last name" to "Doe", "Address" to "1 Rose Lane", "Apartment, suite, etc." to "Flat 2",
            "City" to "Leeds", "State or province" to "West Yorkshire", "Postcode" to "LS1 4AP")
            .forEach { (field, text) -> host.type(field, text) }
        host.typeInField(7, "07400 123456")
        // The country menu opens from the box around the (read-only) country field.
        host.screen().let { cells -> cells[cells.indexOfFirst { it.text == "Country" } - 1].act!!("") }
        host.settle()
        assertTrue(host.until { host.shows("United States") })
        host.tap("United Kingdom")
        host.tap("Use as my default address")
        host.tap("Save address")
        assertTrue(host.until { !host.shows("Save address") })
        assertTrue(host.until { relayout(); host.shows("1 Rose Lane") })
        // Saved as the default (first) address, the national number with the chosen country's code.
        val saved = storedCustomer().getAsJsonArray("addresses")[0].asJsonObject
        assertEquals("1 Rose Lane", saved["addressLine1"].asString)
        assertEquals("GB", saved["countryCode"].asString)
        assertEquals("+447400123456", saved["phoneNumber"].asString)
    }

    /** The legacy address form: set up from the customer's addresses, both saved through save-addresses. */
    @Test
    fun legacyAddressFormSavesBillingAndShippingAddresses() {
        signedIn(store = "addresses-legacy")
        assertTrue(host.until { host.shows("Addresses") })
        host.tap("Addresses")
        assertTrue(host.until { host.shows("Save addresses") && host.shows("12 Market Street") })

        host.type("12 Market Street", "7 Elm Row")
        host.tap("Save addresses")
        assertTrue(host.until {
            val customer = storedCustomer()
            val addresses = customer.getAsJsonArray("addresses").map { it.asJsonObject }
            val shipping = addresses.firstOrNull { it["id"].asString == customer["shippingAddress"].asJsonObject["id"].asString }
            addresses[0]["addressLine1"].asString == "7 Elm Row" && shipping?.get("addressLine1")?.asString == "7 Elm Row"
        })
        // Saved again (another city): the same address is updated, with Jane's name and phone, not copied.
        host.type("London", "Bath")
        host.tap("Save addresses")
        assertTrue(host.until { storedCustomer().getAsJsonArray("addresses")[0].asJsonObject["city"].asString == "Bath" })
        val addresses = storedCustomer().getAsJsonArray("addresses").map { it.asJsonObject }
        assertEquals(listOf("7 Elm Row", "4 Quay Road"), addresses.map { it["addressLine1"].asString })
        assertEquals(listOf("Jane", "+447700900123"), listOf(addresses[0]["firstName"].asString, addresses[0]["phoneNumber"].asString))
    }

    /** The legacy address form: a separate shipping address opens with the billing one, and a save keeps them apart. */
    @Test
    fun legacyAddressFormKeepsASeparateShippingAddressApart() {
        // Jane's 4 Quay Road made her shipping address through the stand-in's save-addresses.
        (java.net.URL("http://localhost:8080/shopify/save-addresses?customerId=7001").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("""{"shippingAddress":{"addressLine1":"4 Quay Road","addressLine2":"Unit 3","city":"Manchester","zip":"M1 2AB","countryCode":"GB"}}""".toByteArray())
            assertEquals(200, responseCode)
        }
        signedIn(store = "addresses-legacy")
        host.tap("Addresses")
        assertTrue(host.until { host.shows("Save addresses") && host.shows("12 Market Street") && host.shows("4 Quay Road") })
        host.type("4 Quay Road", "9 Dock Street")
        host.tap("Save addresses")
        assertTrue(host.until { storedCustomer()["shippingAddress"].asJsonObject["addressLine1"].asString == "9 Dock Street" })
        val customer = storedCustomer()
        assertEquals("8002", customer["shippingAddress"].asJsonObject["id"].asString)
        assertEquals(listOf("12 Market Street", "9 Dock Street"), customer.getAsJsonArray("addresses").map { it.asJsonObject["addressLine1"].asString })
    }

    @Test
    fun signInRefusesAWrongPasswordThenOpensTheHubAndLogOutClearsIt() {
        signedIn("wrong")
        assertTrue(host.until { host.shows("Log in") })
        assertFalse(host.shows("Hello Jane"))

        signedIn()
        assertTrue(host.until { host.shows("Hello Jane") && host.shows("My details") })
        assertTrue(host.shows("VIP: free express delivery on every order"))

        host.tap("Log out")
        assertTrue(host.until { host.shows("Log in") && !host.shows("Hello Jane") })
    }

    /** A store whose addresses use the legacy form, so that the details form has the phone field. */
    @Test
    fun detailsRefuseAnInvalidPhoneThenSaveTheNamesAndAnE164PhoneAndTheHubShowsThem() {
        signedIn(store = "addresses-legacy")
        assertTrue(host.until { host.shows("My details") })
        host.tap("My details")
        assertTrue(host.until { host.shows("Save changes") })

        host.typeInField(2, "12")
        host.tap("Save changes")
        assertTrue(host.shows("The phone number is incorrect"))

        host.typeInField(2, "07400 123456")
        host.typeInField(0, "Janet")
        host.tap("Save changes")
        assertTrue(host.until { "+447400123456" in host.app.getSharedPreferences("venn_shared_preferences", 0).getString("customer", "")!! })
        host.back()
        assertTrue(host.until { host.shows("Hello Janet") && host.shows("Janet Doe") })
    }

    /**
     * Password recovery refuses an unknown e-mail (one whose top-level domain has more than six
     * letters reaches the backend too) and sends the customer's.
     */
    @Test
    fun passwordRecoveryRefusesAnUnknownEmailAndSendsTheCustomers() {
        openLogin()
        host.typeInField(0, "nobody@example.photography")
        host.tap("Forgot password?")
        assertTrue(host.until { host.shows("No account found with that email.") })
        host.typeInField(0, "jane@example.com")
        host.tap("Forgot password?")
        assertTrue(host.until { host.shows("We have sent you an email to reset your password.") })
    }

    /** The customer's subscription portal opens in the web view. */
    @Test
    fun manageSubscriptionsOpensTheCustomersPortalInTheWebView() {
        signedIn()
        host.tap("Manage subscriptions")
        assertTrue(host.until { host.webViews().any { "/recharge/portal/7001?token=" in shadowOf(it).lastLoadedUrl.orEmpty() } })
    }

    /**
     * A new customer, who has bought nothing on a subscription, sees the backend's message.
     * The new customer's rewards history is its empty-history row; back on the hub, the tab
     * bar is there and takes her to the basket.
     */
    @Test
    fun manageSubscriptionsWithoutASubscriptionShowsTheBackendsMessage() {
        with(java.net.URL("http://localhost:8080/customer/register").openConnection() as java.net.HttpURLConnection) {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"email":"alex@example.com","password":"hunter22","firstName":"Alex","lastName":"Kim"}""".toByteArray())
            assertTrue(responseCode == 200)
        }
        host.signIn("alex@example.com", "hunter22")
        host.launch()
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Hello Alex") })
        host.tap("Manage subscriptions")
        assertTrue(host.until { ShadowToast.getTextOfLatestToast() == "No active subscriptions" })
        assertTrue(host.webViews().isEmpty())

        host.tap("Rewards history")
        assertTrue(host.until { relayout(); host.shows("No transactions yet") })
        host.back()
        assertTrue(host.until { host.shows("Hello Alex") && !host.shows("No transactions yet") })
        host.tap("Basket")
        assertTrue(host.until { host.shows("Your basket is empty") })
    }

    /**
     * A sign-up with the opt-in and the store's custom field. The form registers (POST
     * customer/register), then saves the phone and the custom field (PUT customer): the stored
     * customer holds them once both answers are in, and the hub greets the new customer.
     */
    @Test
    fun signUpWithOptInAndCustomFieldOpensTheHub() {
        openLogin()
        host.tapLast("Sign up")
        assertTrue(host.until { host.shows("Create account") })
        listOf("Sam", "Lee", "07400 123456", "Green", "sam@example.com", "hunter22").forEachIndexed(host::typeInField)
        host.tap("Send me news and offers")
        host.tapLast("Create account")
        val stored = { host.app.getSharedPreferences("venn_shared_preferences", 0).getString("customer", "")!! }
        assertTrue(stored(), host.until { listOf("\"Sam\"", "+447400123456", "Green", "newsletter").all { it in stored() } })
        assertTrue(host.screen().map { it.text }.toString(), host.until { !host.shows("Create account") && host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("Hello Sam") && host.shows("Sam Lee") })
    }

    /**
     * The hub's Rewards opens the backend's loyalty dashboard in the web view (its page load
     * ends the spinner); Rewards history lists the customer's transactions, one a completed order,
     * and, opened again after an order is paid, that order too (the summary is read fresh).
     */
    @Test
    fun rewardsOpenTheLoyaltyDashboardInTheWebViewAndTheHistoryListsTheTransactions() {
        signedIn()
        host.tap("Rewards")
        assertTrue(host.until { host.webViews().any { shadowOf(it).lastLoadedUrl == "http://localhost:8080/loyalty/dashboard" } })
        host.back()
        assertTrue(host.until { host.shows("Rewards history") })
        host.tap("Rewards history")
        assertTrue(host.until { relayout(); host.shows("Order 1001") && host.shows("Order 1002") })
        assertTrue(host.shows("Points earned") && host.shows("2025-05-21"))

        host.back()
        payAnOrder("100701")
        host.tap("Rewards history")
        assertTrue(host.until { relayout(); host.shows("Order 1003") && host.shows("+85 points") })
    }

    /** Store tabs3: the Rewards tab, signed in, is the config's rewards page with the loyalty modules. */
    @Test
    fun tabs3RewardsTabSignedInShowsThePointsTierAndNextTier() {
        host.signIn("jane@example.com", "secret123")
        host.launchInStore("tabs3")
        assertTrue(host.until { host.shows("Rewards") })
        host.tap("Rewards")
        assertTrue(host.until { relayout(); host.shows("Hello Jane") && host.shows("305") })
        assertTrue(host.shows("Silver") && host.shows("Your points") && host.shows("195 Gold"))
    }

    /**
     * Store email-otp: Account opens the customer-account web sign-in; the e-mail sent to the
     * page brings a one-time code (the stand-in's log is its mail), and the code, not a password,
     * signs the customer in: the app takes the page's redirect and goes home, and the hub greets
     * her. Log out goes home, signed out.
     */
    @Test
    fun emailCodeSignInThroughTheWebSignInThenLogOutGoesHome() {
        host.launchInStore("email-otp")
        assertTrue(host.until { host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.webViews().any { shadowOf(it).lastLoadedUrl.orEmpty().endsWith("/shopify/customer-account/authorize") } })

        val mail = java.io.ByteArrayOutputStream()
        val out = System.out
        System.setOut(java.io.PrintStream(mail, true))
        try {
            assertTrue(postForm("shopify/customer-account/authorize", "email=jane%40example.com").responseCode == 200)
        } finally {
            System.setOut(out)
        }
        val code = Regex("jane@example.com: your Dorravex sign-in code is (\\d{6})").find(mail.toString())!!.groupValues[1]
        assertTrue(postForm("shopify/customer-account/authorize", "email=jane%40example.com&code=000000x").responseCode == 200)
        val redirect = postForm("shopify/customer-account/authorize", "email=jane%40example.com&code=$code").getHeaderField("Location")
        host.followInWebView(redirect)
        val stored = { host.app.getSharedPreferences("venn_shared_preferences", 0).getString("customer", "").orEmpty() }
        assertTrue(host.until(60000) { "jane@example.com" in stored() && host.webViews().isEmpty() && host.shows("Wishlist") })
        host.tap("Account")
        assertTrue(host.until { host.shows("My details") && host.shows("Log out") })

        host.tap("Log out")
        assertTrue(host.until { !host.shows("Hello Jane") && host.shows("Wishlist") })
        assertFalse("jane@example.com" in stored())
    }
}
