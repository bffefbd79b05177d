/*
 * Stand-in (Sentry file I/O instrumentation, as the decompiled helpers name it): wraps a file
 * stream so that its reads are traced.
 */
package instrument

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.FileDescriptor
import java.io.FileInputStream

object FileStreams {
    @JvmStatic
    fun wrap(stream: FileInputStream, descriptor: FileDescriptor): FileInputStream =
        SentryFileInputStream.Factory.create(stream, descriptor)

    @JvmStatic
    fun wrapByFile(file: java.io.File, stream: FileInputStream): FileInputStream =
        SentryFileInputStream.Factory.create(stream, file)

    @JvmStatic
    fun wrapByPath(stream: FileInputStream, path: String): FileInputStream =
        SentryFileInputStream.Factory.create(stream, path)
}
