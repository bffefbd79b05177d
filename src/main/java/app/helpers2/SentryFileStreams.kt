/*
 * Sentry's traced file stream, as MoEngageUtils' trace helpers build it: Sentry keeps the stream's
 * constructors from its init data, the init data class and its init step private, so they are
 * reached by reflection (the same steps SentryFileInputStream.Factory takes).
 */
package app.helpers2

import io.sentry.ISpan
import io.sentry.ScopesAdapter
import io.sentry.SentryOptions
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import privateaccess.declaredConstructor
import privateaccess.declaredMethod

private val initDataClass: Class<*> = Class.forName("io.sentry.instrumentation.file.FileInputStreamInitData")

/** The init data for [file] read through [stream]: a "file.io" span under the current scopes. */
fun sentryInitData(file: File?, stream: FileInputStream): Any {
    val init = declaredMethod(
        SentryFileInputStream::class.java, "init", File::class.java, FileInputStream::class.java, io.sentry.IScopes::class.java
    )
    return init.invoke(null, file, stream, ScopesAdapter.getInstance())!!
}

/** The init data with an already started [span] (null when no span is active). */
fun newSentryInitData(file: File?, span: ISpan?, stream: FileInputStream, options: SentryOptions): Any {
    val constructor = declaredConstructor(
        initDataClass, File::class.java, ISpan::class.java, FileInputStream::class.java, SentryOptions::class.java
    )
    return constructor.newInstance(file, span, stream, options)
}

/** The traced stream over the init data's delegate. */
fun newSentryFileInputStream(initData: Any): FileInputStream {
    val constructor = declaredConstructor(SentryFileInputStream::class.java, initDataClass)
    return constructor.newInstance(initData)
}

/** The traced stream over the init data's delegate, opened on [descriptor]. */
fun newSentryFileInputStream(initData: Any, descriptor: FileDescriptor): FileInputStream {
    val constructor = declaredConstructor(SentryFileInputStream::class.java, initDataClass, FileDescriptor::class.java)
    return constructor.newInstance(initData, descriptor)
}
