/*
 * Stand-in (media3 / ExoPlayer): the function that makes a player's analytics collector from its
 * clock (media3's default, DefaultAnalyticsCollector), as app/helpers/AppHelpers.createMapViewWithOptions
 * passes it. kind is the branch the decompiled lambda group selects (13 here).
 */
package player

import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

class PlayerOptions(private val kind: Int) : com.google.common.base.Function<Clock, AnalyticsCollector> {
    override fun apply(clock: Clock): AnalyticsCollector = DefaultAnalyticsCollector(clock)
}
