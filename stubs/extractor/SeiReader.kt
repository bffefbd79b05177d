/* Bridge (media3 extractor): OutputTrack = TrackOutput; `SeiReader.consume(timeUs, sei, outputs)` = CeaUtil.consume (the SEI's caption data to the outputs). */
package extractor

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput

typealias OutputTrack = TrackOutput

object SeiReader {
    @JvmStatic
    fun consume(timeUs: Long, data: ParsableByteArray, outputs: Array<TrackOutput>?) = CeaUtil.consume(timeUs, data, requireNotNull(outputs))
}
