/*
 * SplashVideoPlayer in the composer form the decompiled app.bundle.BundleContentLambda (its default
 * kind) calls, with the app's config (which is also its InfoConfigProvider; the cast throws for a
 * config that is not).
 */
package app.startup2

import androidx.compose.runtime.Composer
import androidx.media3.datasource.cache.Cache
import app.concierge.composeInto
import app.config.InfoConfigProvider
import app.config.VennConfig

fun SplashVideoPlayer(
    config: VennConfig,
    cache: Cache,
    cartState: Boolean,
    trailingIconClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) { SplashVideoPlayer(config as InfoConfigProvider, cache, cartState, trailingIconClick) }
