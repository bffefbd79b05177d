/*
 * Bridge (media3 + Guava): a track group, and the one-element immutable list it is wrapped in.
 */
package tracks

import com.google.common.collect.ImmutableList

typealias TrackList = androidx.media3.common.TrackGroup

object TrackLists {
    @JvmStatic
    fun of(group: TrackList): List<TrackList> = ImmutableList.of(group)
}
