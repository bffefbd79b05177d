/*
 * Bridge (Sentry): Sentry's file-I/O instrumentation of a FileInputStream
 * (SentryFileInputStream.Factory.create), with the file first as the decompiled code passes it.
 */
package streams

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

object StreamWrapper {
    @JvmStatic
    fun wrap(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)
}
