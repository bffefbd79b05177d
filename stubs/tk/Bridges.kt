/*
 * Bridges (media3 exoplayer trackselection, minified names): b_2 = ExoTrackSelection, j_2 =
 * TrackSelectionArray (b = its selections), i_2 = the selector's info object of a result.
 */
package tk

import androidx.media3.exoplayer.trackselection.TrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray

typealias b_2 = androidx.media3.exoplayer.trackselection.ExoTrackSelection

typealias j_2 = TrackSelectionArray

typealias i_2 = Any

val TrackSelectionArray.b: Array<TrackSelection?> get() = all
