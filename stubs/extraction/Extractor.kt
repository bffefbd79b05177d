/*
 * Stand-in (media3 extractors, as the decompiled helpers name them): an extractor that can sniff
 * an input and then write its tracks to an output, the factory that offers extractors for a URI,
 * and the input over a range of a data reader.
 */
package extraction

import android.net.Uri
import datasource.DataReader
import media.TrackOutputSink

interface Extractor {
    /** True when this extractor can read [input]; it may only peek. */
    fun sniff(input: DataInput): Boolean

    /** Why the last sniff failed, for error reports. */
    fun sniffDetails(): Any?

    /** Starts extracting into [output]. */
    fun init(output: TrackOutputSink)
}

interface ExtractorFactory {
    /** The extractors that may read [uri], given the response headers. */
    fun createExtractors(uri: Uri, responseHeaders: Map<*, *>): Array<Extractor>
}

/** The bytes of [dataReader] from [position], [length] long (-1 when unknown). */
class DataInput(val dataReader: DataReader, var position: Long, val length: Long) {
    /** How far past [position] a sniff has peeked. */
    var peekPosition: Int = 0
}
