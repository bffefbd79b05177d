/* Sentry's file-input instrumentation under the name the decompiled AtomicFile uses. */
package tracing

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

object StreamTracing {
    /** Wraps [stream], opened on [file], so that reads are traced as a file I/O span. */
    @JvmStatic
    fun wrapInput(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)
}
