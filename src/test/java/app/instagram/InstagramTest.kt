package app.instagram

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.concierge.LoadingWebView
import app.concierge.launchStore
import app.concierge.render
import app.concierge.tapDrawn
import backend.BackendServer
import host.AppHost
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** The player of the video on screen (a PlayerView's). */
    private fun AppHost.player(): Player {
        fun find(v: View): List<PlayerView> =
            if (v is PlayerView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return find(top!!.window.decorView).single().player!!
    }

    /**
     * The feed pages in the account's seven posts (six a page); the video post (ig7) opens
     * with its caption, and its video plays (the stand-in serves it; a missing one is a source error).
     */
    @Test
    fun feedPagesAndAPostOpensItsOverlay() {
        val host = AppHost()
        host.launchStore("tabs2")
        host.tapDrawn("Help")
        host.tapDrawn("Shop our Instagram")
        assertTrue(host.screens().contains("InstagramFeedFragment"))
        val posts = { host.screen().filter { it.text == "(button)" && it.act != null } }
        assertTrue(host.screen().toString(), host.until { host.render(50); posts().size == 7 })

        posts().last().act!!("")
        host.render()
        assertTrue(host.screens().contains("ShoppableInstagramFragment"))
        assertTrue(host.until { host.render(50); host.shows("Stripes all summer.") })
        assertTrue(host.until { host.render(50); host.player().isPlaying })
        assertEquals("http://localhost:8080/videos/striped-tee.mp4", host.player().currentMediaItem?.localConfiguration?.uri.toString())
    }

    /** A photo post's overlay lists every product tagged in it (ig2: Linen Shirt and Bucket Hat). */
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
