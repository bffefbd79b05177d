package app.blog

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.concierge.LoadingWebView
import app.concierge.render
import app.concierge.tapDrawn
import app.concierge.tapNested
import app.concierge.webViews
import backend.BackendServer
import com.dorravex.android.R
import com.dorravex.android.signIn
import host.AppHost
import host.HostRunner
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
import app.config.AppComponent2
import app.di.ComponentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The blog (the Account tab of the default store): category grid, a category's posts, the post reader. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class BlogTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** The grid, the posts of a category, and a post whose product link offers the product to add. */
    @Test
    fun blogCategoryPostsAndPostReaderWithItsProduct() {
        val host = openCoffeeNotes()
        assertFalse(host.shows("A guide to summer linen"))
        host.back()
        host.render()

        host.tapDrawn("A guide to summer linen")
        assertTrue(host.until { (host.top as FragmentActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "BlogPostFragment" } })
        val view = host.webViews().first()
        assertTrue(host.until { shadowOf(view).lastLoadDataWithBaseURL?.data?.contains("Linen is the coolest") == true })
        // Once the post has loaded, the loading layer over it goes (the app ships no loading animation).
        shadowOf(view).webViewClient.onPageFinished(view, "about:blank")
        assertFalse(host.top!!.findViewById<View>(R.id.blog_post_loading)!!.isVisible)

        // A product link in the post: the product's bar, whose buttons add it and open the basket.
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("http://localhost:8080/products/linen-shirt")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
        assertTrue(host.until { host.render(50); host.shows("Linen Shirt") })
        host.tapDrawn("Add to basket")
        assertEquals("Added to basket", ShadowToast.getTextOfLatestToast())
        val cart = (host.app as ComponentOwner).generatedComponent() as AppComponent2
        assertTrue(host.until { runBlocking(Dispatchers.IO) { cart.cartRepositoryProvider.get().getCartFlow().first() } == 1 })
    }

    /** A category of more posts than one page (coffee-notes, twelve) shows its second page when scrolled to. */
    @Test
    fun categoryPagesPastItsFirstPage() {
        val host = openCoffeeNotes()
        assertTrue(host.until { host.scroll(2000); host.render(50); host.shows("Cupping at home") })
    }

    /** Launches the app, opens the Account tab (the blog's category grid) and its category coffee-notes. */
    private fun openCoffeeNotes(): AppHost {
        val host = AppHost()
        host.launch()
        // The tab, not the home screen's row of the same name.
        host.render(50)
        host.screen().last { it.text == "Account" && it.act != null }.act!!("")
        assertTrue(host.until { host.render(50); host.shows("A guide to summer linen") })
        host.tapNested("coffee-notes")
        assertTrue(host.until { host.render(50); host.shows("Brewing better coffee at home") })
        return host
    }

    /** Signed in, a post opened by a link (no list card tapped) reads the post the stand-in sends. */
    @Test
    fun postReaderShowsTheFetchedPostOpenedByALink() {
        val host = AppHost()
        host.launch()
        host.signIn("jane@example.com", "secret123")
        host.launch("dorravex://blog/journal/knitwear-care")
        assertTrue(host.until { (host.top as FragmentActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "BlogPostFragment" } })
        val view = host.webViews().first()
        assertTrue(host.until { shadowOf(view).lastLoadDataWithBaseURL?.data?.contains("Hand wash in cool water") == true })
    }
}
