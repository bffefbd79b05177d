/*
 * Stand-in (media3's transport-stream extractor internals): the extractor's own reader of the
 * program map on [pid], which registers the streams the map lists with [extractor].
 */
package pmt

import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsExtractor
import privateaccess.declaredConstructor

fun PmtReader(extractor: TsExtractor, pid: Int): SectionPayloadReader {
    val constructor = declaredConstructor(
        Class.forName("androidx.media3.extractor.ts.TsExtractor\$PmtReader"), TsExtractor::class.java,
        Int::class.javaPrimitiveType
    )
    return constructor.newInstance(extractor, pid) as SectionPayloadReader
}
