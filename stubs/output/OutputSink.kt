/*
 * Stand-in (media extractor internals): where an extractor's tracks go; track returns the output of
 * the track with this id.
 */
package output

import app.media.source.TrackOutputImpl

interface OutputSink {
    fun track(id: Int): TrackOutputImpl
}
