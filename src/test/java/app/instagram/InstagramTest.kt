package app.instagram

import androidx.fragment.app.FragmentActivity
import app.concierge.LoadingWebView
import app.concierge.launchStore
import app.concierge.render
import app.concierge.tapDrawn
import backend.BackendServer
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The shoppable Instagram feed (the concierge link of store tabs2) and a post's overlay. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class InstagramTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    private fun AppHost.screens() = (top as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** J23: the feed pages in the account's seven posts (six a page); a post opens with its caption. */
    @Test
    fun feedPagesAndAPostOpensItsOverlay() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Shop our Instagram")
        assertTrue(host.screens().contains("InstagramFeedFragment"))
        val posts = { host.screen().filter { it.text == "(button)" && it.act != null } }
        assertTrue(host.screen().toString(), host.until { host.render(50); posts().size == 7 })

        posts().first().act!!("")
        host.render()
        assertTrue(host.screens().contains("ShoppableInstagramFragment"))
        assertTrue(host.until { host.render(50); host.shows("Wrap dress season.") })
    }

    /** J23: a photo post's overlay lists every product tagged in it (ig2: Linen Shirt and Bucket Hat). */
    @Test
    fun aPhotoPostListsItsTaggedProducts() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Shop our Instagram")
        val posts = { host.screen().filter { it.text == "(button)" && it.act != null } }
        assertTrue(host.until { host.render(50); posts().size == 7 })

        posts()[1].act!!("")
        host.render()
        assertTrue(host.until { host.render(50); host.shows("Linen, washed and ready.") })
        assertTrue(host.shows("Linen Shirt"))
        assertTrue(host.shows("Bucket Hat"))
    }
}
