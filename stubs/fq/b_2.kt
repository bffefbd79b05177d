/* Bridge (okio, minified name): Okio.buffer as c. */
package fq

import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
