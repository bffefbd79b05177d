/*
 * The names StorefrontRowContent calls its collaborators by: the gallery page's image
 * (GalleryScreens.ActionButton, zoomable when enabled) in the decompiled call form that passes its
 * Composer, and the feed fragment's media cache (the injected media3 Cache the fragment keeps as
 * cartState) that the social post videos play through.
 */
package app.productcell2

import androidx.compose.runtime.Composer
import androidx.media3.datasource.cache.Cache
import app.compose.bridge.ProductComposeCalls
import app.gallery2.GalleryScreens
import app.instagram.feed.InstagramFeedFragment

/** The gallery page's image from [url], zoomable when [enabled]. */
fun GalleryScreens.GalleryImage(url: String, enabled: Boolean, composer: Composer, changed: Int): Unit =
    ProductComposeCalls.GalleryImage(url, enabled, composer, changed)

/** The media3 cache the feed's videos play through. */
val InstagramFeedFragment.media3Cache: Cache
    get() = cartState
