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

private val initDataClass: Class<*> = Class.forName("io.sentry.instrumentation.file.FileInputStreamInitData")

/** The init data for [file] read through [stream]: a "file.io" span under the current scopes. */
fun sentryInitData(file: File?, stream: FileInputStream): Any {
    val init = SentryFileInputStream::class.java.getDeclaredMethod(
        "init", File::class.java, FileInputStream::class.java, io.sentry.IScopes::class.java
    )
    init.isAccessible = true
    return init.invoke(null, file, stream, ScopesAdapter.getInstance())!!
}

/** The init data with an already started [span] (null when no span is active). */
fun newSentryInitData(file: File?, span: ISpan?, stream: FileInputStream, options: SentryOptions): Any {
    val constructor = initDataClass.getDeclaredConstructor(
        File::class.java, ISpan::class.java, FileInputStream::class.java, SentryOptions::class.java
    )
    constructor.isAccessible = true
    return constructor.newInstance(file, span, stream, options)
}

/** The traced stream over the init data's delegate. */
fun newSentryFileInputStream(initData: Any): FileInputStream {
    val constructor = SentryFileInputStream::class.java.getDeclaredConstructor(initDataClass)
    constructor.isAccessible = true
    return constructor.newInstance(initData)
}

/** The traced stream over the init data's delegate, opened on [descriptor]. */
fun newSentryFileInputStream(initData: Any, descriptor: FileDescriptor): FileInputStream {
    val constructor = SentryFileInputStream::class.java.getDeclaredConstructor(initDataClass, FileDescriptor::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(initData, descriptor)
}
