/*
 * The media3 player parts that app/helpers/AppHelpers.createMapView assembles a player from: its
 * renderers factory, its load control (a DefaultLoadControl around the given allocator) and the
 * player itself, built on the given looper with the shared bandwidth meter and an analytics
 * collector made from the player's clock.
 */
package app.helpers

import android.content.Context
import android.os.Looper
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultAllocator

typealias RendererFactory = RenderersFactory

typealias LoadController = LoadControl

/** A load control that buffers into allocator, preferring time over size thresholds when asked. */
fun LoadController(allocator: DefaultAllocator, prioritizeTimeOverSizeThresholds: Boolean): LoadController =
    DefaultLoadControl.Builder()
        .setAllocator(allocator)
        .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds)
        .build()

typealias PlayerInstance = ExoPlayer

/** A player with these parts, running on looper. */
fun PlayerInstance(
    context: Context,
    renderersFactory: RenderersFactory,
    trackSelector: TrackSelector,
    loadControl: LoadControl,
    bandwidthMeter: BandwidthMeter,
    analyticsCollector: com.google.common.base.Function<Clock, AnalyticsCollector>,
    looper: Looper
): PlayerInstance =
    ExoPlayer.Builder(context, renderersFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .setBandwidthMeter(bandwidthMeter)
        .setAnalyticsCollector(analyticsCollector.apply(Clock.DEFAULT)!!)
        .setLooper(looper)
        .build()
