/*
 * Bridge (Sentry): the converter of the scope cache's breadcrumb queue (PersistingScopeObserver's
 * ObjectQueue.Converter, kind 22): breadcrumbs are read and written as UTF-8 JSON with the options'
 * serializer; an unreadable entry is logged and read as null.
 */
package converter

import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.a
import io.sentry.cache.tape.ObjectQueue
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter

class QueueConverter(private val owner: PersistingScopeObserver, private val kind: Int) : ObjectQueue.Converter<Any?> {

    override fun from(source: ByteArray): Any? {
        val options = owner.a
        return try {
            BufferedReader(InputStreamReader(ByteArrayInputStream(source), Charsets.UTF_8)).use { reader ->
                options.serializer.deserialize(reader, Breadcrumb::class.java)
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Error reading entity from scope cache")
            null
        }
    }

    override fun toStream(value: Any?, sink: OutputStream) {
        BufferedWriter(OutputStreamWriter(sink, Charsets.UTF_8)).use { writer ->
            owner.a.serializer.serialize(value as Breadcrumb, writer)
        }
    }
}
