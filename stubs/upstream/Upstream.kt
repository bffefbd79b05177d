/*
 * Stand-in names (media3 / ExoPlayer) for the player construction of
 * app/helpers/AppHelpers.createMapView: the buffer allocator (a trimming DefaultAllocator with
 * media3's default segment size) and the bandwidth meter built from an initial estimate, a sliding
 * window weight and a clock, without a context (DefaultBandwidthMeter's builder needs one, so its
 * own private constructor is called, as the builder does, with the estimate for the unknown
 * network type).
 */
package upstream

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import privateaccess.declaredConstructor

typealias Allocator = DefaultAllocator

/** An allocator that trims its memory, with segments of media3's default size. */
fun Allocator(): Allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)

typealias BandwidthMeter = DefaultBandwidthMeter

/** A bandwidth meter that starts from initialEstimate bits per second. */
fun BandwidthMeter(initialEstimate: Long, slidingWindowMaxWeight: Int, clock: Clock): BandwidthMeter =
    declaredConstructor(
        DefaultBandwidthMeter::class.java,
        Context::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Clock::class.java,
        Boolean::class.javaPrimitiveType
    ).let {
        it.newInstance(null, mapOf(C.NETWORK_TYPE_UNKNOWN to initialEstimate), slidingWindowMaxWeight, clock, false)
    }
