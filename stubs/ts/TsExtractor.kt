/*
 * Stand-in (media3's transport-stream extractor internals, as the decompiled section reader uses
 * them): the extractor's own private reader table, program-map count and mode, reached on the
 * extractor.
 */
package ts

import android.util.SparseArray
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader
import java.lang.reflect.Field
import privateaccess.declaredField

private fun field(name: String): Field = declaredField(TsExtractor::class.java, name)

/** The payload readers by PID. */
@Suppress("UNCHECKED_CAST")
val TsExtractor.tsPayloadReaders: SparseArray<TsPayloadReader>
    get() = field("tsPayloadReaders").get(this) as SparseArray<TsPayloadReader>

/** How many program maps are still expected. */
var TsExtractor.remainingPmts: Int
    get() = field("remainingPmts").getInt(this)
    set(value) = field("remainingPmts").setInt(this, value)

/** The extractor's mode (single program, multi program or HLS). */
val TsExtractor.mode: Int
    get() = field("mode").getInt(this)
