@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)
/*
 * Bridge (Sentry session replay internals, read from the served sentry-android-replay 8.55.0):
 * e_2 is CaptureStrategy (see also CaptureSegments.kt), h_2 is BufferCaptureStrategy, q_2
 * SessionCaptureStrategy, both BaseCaptureStrategy; h() is a strategy's currentReplayId. The
 * decompiled code inlines the setter of BaseCaptureStrategy's screenAtStart delegate
 * (persistableAtomicNullable): l is that delegate (a: its AtomicReference, b and c: the strategy it
 * belongs to), a the strategy's options, e_2.q its delegated-property array, e_2.f(strategy) its
 * replay executor, c_2(old, new, strategy, 4) the change task (persists the new screen under
 * replay.screen-at-start in the strategy's replay cache) and b_2(task, 5) that task as a Runnable.
 * BaseCaptureStrategy's private members are read by reflection.
 */
package io.sentry.android.replay.capture

import io.sentry.SentryOptions
import io.sentry.protocol.SentryId
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty
import privateaccess.declaredField
import privateaccess.readPrivateField

typealias e_2 = CaptureStrategy
typealias h_2 = BufferCaptureStrategy
typealias q_2 = SessionCaptureStrategy

private fun strategyField(name: String) =
    declaredField(Class.forName("io.sentry.android.replay.capture.BaseCaptureStrategy"), name)

fun CaptureStrategy.h(): SentryId = currentReplayId

val CaptureStrategy.a: SentryOptions get() = strategyField("options").get(this) as SentryOptions

class ScreenDelegate(
    @JvmField val a: AtomicReference<String?>,
    @JvmField val b: CaptureStrategy,
    @JvmField val c: CaptureStrategy,
)

val CaptureStrategy.l: ScreenDelegate
    get() {
        val delegate = strategyField("screenAtStart\$delegate").get(this)!!
        fun field(name: String) = readPrivateField(delegate.javaClass, delegate, name)
        @Suppress("UNCHECKED_CAST")
        return ScreenDelegate(
            field("value") as AtomicReference<String?>,
            field("this\$0\$inline_fun") as CaptureStrategy,
            field("this\$0") as CaptureStrategy,
        )
    }

@Suppress("UNCHECKED_CAST")
val CaptureStrategy.Companion.q: Array<KProperty<*>>
    get() = strategyField("\$\$delegatedProperties").get(null) as Array<KProperty<*>>

fun CaptureStrategy.Companion.f(strategy: CaptureStrategy): ScheduledExecutorService =
    strategyField("replayExecutor").get(strategy) as ScheduledExecutorService

/** The change task of the screenAtStart delegate (kind 4): persist the new value in the replay cache. */
fun c_2(oldValue: String?, newValue: String?, strategy: CaptureStrategy, kind: Int): () -> Unit = {
    val cache = strategyField("cache").get(strategy)
    if (cache != null) {
        cache.javaClass.getDeclaredMethod("persistSegmentValues\$sentry_android_replay_release", String::class.java, String::class.java)
            .invoke(cache, "replay.screen-at-start", newValue.toString())
    }
}

fun b_2(task: () -> Unit, kind: Int): Runnable = Runnable { task() }
