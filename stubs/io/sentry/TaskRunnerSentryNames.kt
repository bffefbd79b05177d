/*
 * Bridge (Sentry): minified names and members as app.dispatch3.TaskRunner writes them.
 * t1_2 Scopes, c0_2 ISentryExecutorService (v = close(timeoutMillis), Scopes.close's executor
 * task), f_2 Breadcrumb (i level, f data, d message, g category, e type, a() timestamp),
 * SpanContext a/b = trace id/span id, NdkScopeObserver.a its options, SentryFrameMetricsCollector.j
 * its choreographer, ViewHierarchyNode.a = traverse, ScreenshotRecorderCallback.z =
 * onScreenshotRecorded(bitmap), PersistingScopeObserver b (breadcrumb queue) and a(fileName)
 * (delete), LazyEvaluator.a() = getValue, ObjectQueue.e = add. Private fields and methods are
 * reached by reflection.
 * q_2/p2_2 (kind 10: q_2.e(p2_2)) match no Runnable of the served sentry 8.55 jar; they are plain
 * stand-in types with only the called member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry

import android.graphics.Bitmap
import android.view.Choreographer
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ScreenshotRecorderCallback
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.ObjectQueue
import io.sentry.protocol.SentryId
import io.sentry.util.LazyEvaluator
import java.util.Date
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.writePrivateField
import privateaccess.invokeRethrowing

typealias t1_2 = Scopes
typealias c0_2 = ISentryExecutorService
typealias f_2 = Breadcrumb

/** Stand-in: kind 10's target (not identified in the served Sentry). */
interface q_2 {
    fun e(value: p2_2)
}

/** Stand-in: kind 10's argument (not identified in the served Sentry). */
interface p2_2

fun ISentryExecutorService.v(timeoutMillis: Long) = close(timeoutMillis)

val Breadcrumb.i: SentryLevel? get() = level
val Breadcrumb.f: Map<String, Any> get() = data
val Breadcrumb.d: String? get() = message
val Breadcrumb.g: String? get() = category
val Breadcrumb.e: String? get() = type
fun Breadcrumb.a(): Date = timestamp

val SpanContext.a: SentryId get() = traceId
val SpanContext.b: SpanId get() = spanId

val NdkScopeObserver.a: SentryOptions
    get() = readPrivateField(NdkScopeObserver::class.java, this, "options") as SentryOptions

var SentryFrameMetricsCollector.j: Choreographer?
    get() = readPrivateField(SentryFrameMetricsCollector::class.java, this, "choreographer") as Choreographer?
    set(value) {
        writePrivateField(SentryFrameMetricsCollector::class.java, this, "choreographer", value)
    }

internal fun ViewHierarchyNode.a(callback: (ViewHierarchyNode) -> Boolean) = traverse(callback)

fun ScreenshotRecorderCallback?.z(bitmap: Bitmap) {
    this?.onScreenshotRecorded(bitmap)
}

val PersistingScopeObserver.b: LazyEvaluator<*>
    get() = readPrivateField(PersistingScopeObserver::class.java, this, "breadcrumbsQueue") as LazyEvaluator<*>

fun PersistingScopeObserver.a(fileName: String) {
    declaredMethod(PersistingScopeObserver::class.java, "delete", String::class.java)
        .invokeRethrowing(this, fileName)
}

fun LazyEvaluator<*>.a(): Any? = value

@Suppress("UNCHECKED_CAST")
fun ObjectQueue<*>.e(element: Any?) = (this as ObjectQueue<Any?>).add(element)
