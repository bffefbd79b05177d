/*
 * Stand-in (media3 / ExoPlayer) for the defaults of a bandwidth meter builder, as
 * app/helpers/AppHelpers.createMapViewWithOptions reads them: the initial estimate under key 0,
 * the sliding window's maximum weight and the clock. The constructor's two arguments are the
 * marker and selector the decompiled call passes; they do not change the defaults.
 */
package bandwidth

import android.util.SparseArray
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

class BandwidthMeterBuilder(marker: Byte, kind: Int) {
    val initialBitrateEstimates: SparseArray<Long> = SparseArray<Long>().apply {
        put(0, DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE)
    }
    val slidingWindowMaxWeight: Int = DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT
    val clock: Any = Clock.DEFAULT
}
