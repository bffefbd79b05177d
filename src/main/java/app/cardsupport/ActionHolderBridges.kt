/*
 * Names ActionHolder uses without an import (RequestSettings, ScrollController, TranslationLabels,
 * TitledLabel, EntityAdapter, SharedStatement) and the library members it calls under other names.
 */
package app.cardsupport

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkTag
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import io.sentry.SentryStackTraceFactory
import io.sentry.protocol.SentryStackFrame
import org.jsoup.nodes.Document
import org.jsoup.nodes.Node
import java.nio.charset.CharsetEncoder
import privateaccess.declaredMethod
import privateaccess.invokeRethrowing

typealias RequestSettings = transport.RequestSettings

typealias ScrollController = androidx.compose.foundation.gestures.ScrollableState

typealias TranslationLabels = consent.TranslationLabels

typealias TitledLabel = consent.ui.TitledLabel

/** WorkManager's WorkTag insert (kind 6), as WorkTagDao's generated adapter writes it. */
class EntityAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<WorkTag>(database) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: WorkTag) {
        statement.bindString(1, entity.tag)
        statement.bindString(2, entity.workSpecId)
    }
}

/** WorkManager's delete of a work spec's tags (kind 19), as WorkTagDao's generated statement holds it. */
class SharedStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
}

/** ParsableByteArray.skipBytes. */
internal fun ParsableByteArray.skip(bytes: Int) = skipBytes(bytes)

/** ParsableByteArray.limit(). */
internal val ParsableByteArray.limit: Int
    get() = limit()

/** TimestampAdjuster.adjustTsTimestamp (90 kHz clock to microseconds, with wrap-around). */
internal fun TimestampAdjuster.adjust(pts90Khz: Long): Long = adjustTsTimestamp(pts90Khz)

/** SentryStackTraceFactory.getStackFrames. */
internal fun SentryStackTraceFactory.buildFrames(elements: Array<StackTraceElement>, includeSentryFrames: Boolean): List<SentryStackFrame>? =
    getStackFrames(elements, includeSentryFrames)

/** Runs [command] on WorkManager's task thread. */
internal fun TaskExecutor.execute(command: Runnable) = executeOnTaskThread(command)

/** The raw OkHttp response of a Retrofit response. */
internal val <T> retrofit2.Response<T>.raw: okhttp3.Response
    get() = raw()

/** The error body of a Retrofit response (null when successful). */
internal val <T> retrofit2.Response<T>.errorBody: okhttp3.ResponseBody?
    get() = errorBody()

/**
 * Retrofit's OkHttpCall.parseResponse (package-private): converts the raw response with the call's
 * converter. Reached by reflection on the call's class.
 */
@Suppress("UNCHECKED_CAST")
internal fun retrofit2.Call<Any?>.parseResponse(rawResponse: okhttp3.Response): retrofit2.Response<Any?> {
    val method = declaredMethod(javaClass, "parseResponse", okhttp3.Response::class.java)
    return method.invokeRethrowing(this, rawResponse) as retrofit2.Response<Any?>
}

/** jsoup's Node.outerHtmlHead (package-private), reached by reflection. */
internal fun Node.writeOpening(accum: Appendable, depth: Int, settings: Document.OutputSettings) =
    invokeOuterHtml("outerHtmlHead", accum, depth, settings)

/** jsoup's Node.outerHtmlTail (package-private), reached by reflection. */
internal fun Node.writeClosing(accum: Appendable, depth: Int, settings: Document.OutputSettings) =
    invokeOuterHtml("outerHtmlTail", accum, depth, settings)

private fun Node.invokeOuterHtml(name: String, accum: Appendable, depth: Int, settings: Document.OutputSettings) {
    val method = declaredMethod(
        Node::class.java, name, Appendable::class.java, Int::class.javaPrimitiveType, Document.OutputSettings::class.java
    )
    method.invokeRethrowing(this, accum, depth, settings)
}

/** The output charset's encoder, set up before writing (older jsoup's OutputSettings.prepareEncoder). */
internal fun Document.OutputSettings.prepare(): CharsetEncoder = charset().newEncoder()

/** The entries as a list, in their order. */
internal fun <T> Iterable<T>.n0(): List<T> = toList()
