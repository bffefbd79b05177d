/*
 * Stand-in names (media3) for the format the AVC decoder probe of app/helpers/AppHelpers.kt builds:
 * a Format.Builder whose sample mime type is set as a property, and the Format it builds.
 */
package mediaformat

import androidx.media3.common.Format

typealias FormatBuilder = Format.Builder

/** The sample mime type of the format this builder builds. */
var Format.Builder.sampleMimeType: String?
    get() = build().sampleMimeType
    set(value) {
        setSampleMimeType(value)
    }

/** The format builder builds. */
fun TrackFormat(builder: FormatBuilder): Format = builder.build()
