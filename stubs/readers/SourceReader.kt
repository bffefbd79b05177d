/*
 * Stand-in (OkHttp's response-body reader, as the decompiled helpers name it): the characters of a
 * body's source in [charset], a byte-order mark choosing the charset it names instead; plus the
 * reader a response body keeps once it was asked for one. [kind] is kept as the callers pass it.
 */
package readers

import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

class SourceReader(private val source: BufferedSource, private val charset: Charset, private val kind: Int) : Reader() {
    private var delegate: Reader? = null

    override fun read(buffer: CharArray, offset: Int, count: Int): Int {
        val reader = delegate ?: InputStreamReader(source.inputStream(), source.readBomAsCharset(charset)).also { delegate = it }
        return reader.read(buffer, offset, count)
    }

    override fun close() {
        delegate?.close() ?: source.close()
    }
}

private val bodyReaders: MutableMap<ResponseBody, Reader> = Collections.synchronizedMap(WeakHashMap())

/** The reader this body handed out, so a second conversion of the body reuses it. */
var ResponseBody.reader: Reader?
    get() = bodyReaders[this]
    set(value) {
        if (value == null) bodyReaders.remove(this) else bodyReaders[this] = value
    }

/** The charset name this content type gives, if any. */
val MediaType.charset: String?
    get() = parameter("charset")
