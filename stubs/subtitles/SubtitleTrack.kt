/*
 * Bridge (media3): a media3 Subtitle whose four methods the decompiled subtitle code implements
 * under shorter names (nextEventIndex = getNextEventTimeIndex, cuesAt = getCues, eventTime =
 * getEventTime, eventTimeCount = getEventTimeCount).
 */
package subtitles

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle

interface SubtitleTrack : Subtitle {
    fun nextEventIndex(timeUs: Long): Int

    fun cuesAt(timeUs: Long): List<*>

    fun eventTime(index: Int): Long

    fun eventTimeCount(): Int

    override fun getNextEventTimeIndex(timeUs: Long): Int = nextEventIndex(timeUs)

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue> = cuesAt(timeUs) as List<Cue>

    override fun getEventTime(index: Int): Long = eventTime(index)

    override fun getEventTimeCount(): Int = eventTimeCount()
}
