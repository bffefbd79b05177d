/*
 * Stand-in names (media3): the sink extractors write their tracks to, and the error raised when no
 * extractor recognises the stream.
 */
package media

typealias TrackOutputSink = androidx.media3.extractor.ExtractorOutput

class UnrecognizedFormatException(
    message: String?,
    cause: Throwable?,
    contentIsMalformed: Boolean,
    dataType: Int,
) : androidx.media3.common.ParserException(message, cause, contentIsMalformed, dataType)
