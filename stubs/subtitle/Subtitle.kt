/*
 * Stand-in names (media3) for the subtitle cue chunking of app/helpers/AppHelpers.kt: a parsed
 * subtitle (media3's Subtitle), the output options of a subtitle parser, and cues with their start
 * and duration (CuesWithTiming, built here from start and duration first, as the callers write it).
 */
package subtitle

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming

typealias Subtitle = androidx.media3.extractor.text.Subtitle

typealias OutputOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions

typealias TimedCues = CuesWithTiming

/** The cues shown from startTimeUs for durationUs. */
fun TimedCues(startTimeUs: Long, durationUs: Long, cues: List<Cue>): TimedCues =
    CuesWithTiming(cues, startTimeUs, durationUs)
