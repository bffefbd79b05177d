@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Packs many small no-argument callbacks into one Function0 type. Each instance keeps an untyped
 * target and an integer kind. invoke() switches on kind, casts target to the type that branch
 * expects, and then runs a side effect, builds a message string or computes a value. The kind must
 * match the target's real type, or the cast throws ClassCastException. Kinds 25 and 28 invoke
 * another SwitchedLambda held as target, so results can pass through nested instances, and any
 * kind not listed falls to the shader branch.
 */
package app.callbacks2

import analytics.TrafficInfoHolder
import notification.AdapterHolder
import notification.NotificationSpec
import device.PendingDeviceRequest
import slots.KeyedSlots
import slots.SlotList
import coroutines.Coroutines
import coroutines.PendingContinuationImpl
import prefetch.PrefetchRepository
import snapshot.SnapshotHelper
import callback.PendingAction
import serial.StringSerializer
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.r0_2
import app.consent.ModuleRenderer
import app.cardsupport.LabelKeys
import app.blog.ui.BlogActionCallbacks
import app.blog2.BlogOwnerSupplier
import app.blog3.BlogPostFragment
import app.blog4.BlogCategoriesFragment
import app.internal.NodeLaunchBlock
import app.internal.ScopedNode
import app.utils.UiHelpers
import payload.PayloadEntry
import keyboard.ConsentManager
import config.JsonConfigHolder
import kotlin.collections.z_2
import kotlin.jvm.internal.Lambda
import runtime.CompositeKey
import runtime.KeyEntry
import runtime.PendingKeys
import runtime.LoopState
import runtime.FrameScheduler
import grouping.GroupedSlots
import text.InputHost
import org.json.JSONArray
import java.util.concurrent.CancellationException
import reports.SyncResult
import redirect.ClickAction
import batch.BatchMeta
import conditions.TemplateValidator
import deviceadd.DeviceAddCall
import values.AnimatedValue
import brush.ShaderSource
import geometry.PackedSize
import encoding.JsonEncoder
import sync.SyncMeta
import kotlin.jvm.functions.Function0
import app.internal.nodeScope
import prefetch.source
import prefetch.delegate
import prefetch.read
import runtime.lock
import runtime.takeFrameAwaiter
import runtime.stateFlow
import runtime.closeCause
import slots.findIndex
import text.view
import brush.size
import brush.factory
import brush.createShader
import geometry.packed
import geometry.isEmpty

// Function0 whose body is chosen by [kind] and which works on [target].
class SwitchedLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Drops its extra argument and keeps only kind and target. Unlike the primary constructor, it
     * takes target third, after the ignored value.
     */
    constructor(kind: Int, ignored: Any?, target: Any?) : this(target, kind)

    /**
     * Discards both ignored and flag, so instances built this way behave exactly like the primary
     * constructor with the same kind and target.
     */
    constructor(kind: Int, target: Any?, ignored: Any?, flag: Boolean) : this(target, kind)

    /**
     * Side-effect branches return Unit and the others return strings, Floats, services or objects,
     * so a caller must know which kind it built to use the result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            SnapshotHelper.invalidate(target as InvalidationTarget)
            Unit
        }
        // Builds the message only when invoked, and throws ClassCastException if trafficSource is
        // not a String.
        1 -> run {
            val eVal = target as TrafficInfoHolder
            "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information ${eVal.trafficSource as String}"
        }
        2 -> run {
            val jsonConfig = target as JsonConfigHolder
            jsonConfig.factory.create()
        }
        3 -> run {
            val b = target as ScopedNode
            // Starts the block in the node's own scope and returns Unit at once, without waiting
            // for the launched work.
            Coroutines.launch(b.nodeScope(), null, null, NodeLaunchBlock(b, null), 3)
            Unit
        }
        4 -> run {
            val repo = target as PrefetchRepository
            repo.source.delegate.read()
        }
        5 -> run {
            val action = target as PendingAction
            // Runs the pending action and reports true whatever invoke returns.
            action.invoke()
            true
        }
        6 -> throw NullPointerException()
        7 -> run {
            // Groups the entries by key; a key seen more than once holds a SlotList.
            val src = (target as PendingKeys).keyInfos
            // Sized to the entry count, which is the most distinct keys the loop can add.
            val outMap = KeyedSlots<Any>(src.size)
            for (i in src.indices) {
                val kVal = src[i] as KeyEntry
                var slot: Any = kVal
                // An entry with an objectKey is keyed by the pair, so equal keys with different
                // objectKeys stay in separate groups.
                val tagged: Any = if (kVal.objectKey != null) CompositeKey(kVal.key, kVal.objectKey) else kVal.key
                // A negative result means the key is absent, and its bitwise complement is the
                // slot to insert at, e.g. -3 gives slot 2.
                val dup = outMap.findIndex(tagged)
                val absent = dup < 0
                val existing = if (absent) null else outMap.values[dup]
                // Example: keys A, B, A give A mapped to SlotList[first, third] and B mapped to
                // the second entry alone. A single entry stays unwrapped until a second one with
                // the same key arrives.
                if (existing != null) {
                    if (existing is SlotList) {
                        existing.add(slot)
                        slot = existing
                    } else {
                        val newList = SlotList(2)
                        newList.add(existing)
                        newList.add(slot)
                        slot = newList
                    }
                }
                if (absent) {
                    val idx = dup.inv()
                    outMap.keys[idx] = tagged
                    outMap.values[idx] = slot
                } else {
                    outMap.values[dup] = slot
                }
            }
            GroupedSlots(outMap)
        }
        8 -> run {
            val r = target as FrameScheduler
            // The awaiter is taken out under the lock before the state check, so on shutdown it
            // has already been removed and is never resumed.
            val continuation = synchronized(r.lock) {
                val awaiter = r.takeFrameAwaiter()
                // If the state is ordered at or below ShuttingDown, the caller gets a
                // CancellationException whose cause is the scheduler's closeCause.
                if ((r.stateFlow.value as LoopState) <= LoopState.ShuttingDown) {
                    val parent = r.closeCause
                    val cause = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    cause.initCause(parent)
                    throw cause
                }
                awaiter
            }
            // Resumption runs after the lock is released, so the resumed code never runs inside
            // it. A null awaiter means nothing was waiting for a frame.
            if (continuation != null) {
                (continuation as PendingContinuationImpl).resumeWith(Result.success(Unit))
            }
            Unit
        }
        9 -> run {
            val floatState = target as AnimatedValue
            (floatState.value as Number).toFloat()
        }
        10 -> run {
            val params = target as ConsentManager
            val view = params.anchor as View
            val ctx = view.context
            // Looks up the input method service through the anchor view's context, and throws if
            // anchor is not a View.
            ctx.getSystemService("input_method") as InputMethodManager
        }
        11 -> run {
            val connection = target as InputHost
            // Returns a new connection bound to the host's view with fullEditor set to false.
            BaseInputConnection(connection.view, false)
        }
        12 -> run {
            val hdr = target as DeviceAddCall
            "Core_DeviceAddHandler initiateDeviceAdd() : Device add call initiated: ${hdr.request}"
        }
        13 -> run {
            val logger = target as PendingDeviceRequest
            "Core_DeviceAddHandler processPendingRequestIfRequired() : $logger"
        }
        14 -> run {
            val moduleRenderer = target as ModuleRenderer
            moduleRenderer.invoke()
            Unit
        }
        15 -> run {
            val selector = target as BlogActionCallbacks
            selector.invoke() as r0_2
        }
        16 -> run {
            val battery = target as BlogOwnerSupplier
            battery.invoke() as r0_2
        }
        17 -> run {
            val core = target as BatchMeta
            val last = core.lastSyncVersion
            val selector = core.current.version
            "Core_BatchHelper getIntegratedModuleMeta() : lastIntegratedModulesSyncVersion = $last, currentVersion =  $selector"
        }
        18 -> run {
            val reason = target as JSONArray
            "Core_ReportsHandler addRetryReason() : retryReason: $reason"
        }
        19 -> run {
            val result = target as SyncResult
            "Core_ReportsHandler syncData() : response: $result"
        }
        20 -> run {
            val meta = target as SyncMeta
            "Core_SyncHandler scheduleDataSendingJob() : Sync Meta $meta"
        }
        21 -> run {
            // The target is only type-checked, so this branch always returns the same fixed
            // string.
            target as TemplateValidator
            "PushBase_8.3.0_ConditionValidator isTemplateSupported() : isTemplateSupported? false"
        }
        22 -> run {
            val holder = target as LabelKeys
            // Walks from payload to meta to dismissTime, and a wrong type at any step throws
            // ClassCastException.
            val spec = holder.payload as AdapterHolder
            val dismiss = spec.meta
            val e = dismiss as NotificationSpec
            val time = e.dismissTime
            "PushBase_8.3.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: $time"
        }
        23 -> run {
            val map = target as Map<*, *>
            UiHelpers.stringSerializer(kotlin.jvm.internal.P_2.a)
            val valueSerializer = StringSerializer.instance
            val mapSerializer = UiHelpers.mapSerializer(valueSerializer, valueSerializer)
            // Encodes the map with string keys and values into one JSON string and stores it under
            // the name PushPayload. The branch returns whatever z_2.c gives for that entry.
            val s = JsonEncoder.encode(mapSerializer, map)
            val entry = PayloadEntry("PushPayload", s)
            z_2.c(entry)
        }
        // Returns the target itself, checked only to be a BlogPostFragment.
        24 -> target as BlogPostFragment
        25 -> run {
            val b = target as SwitchedLambda
            // Delegates to the nested lambda, whose own kind decides the work. Its result must be
            // an r0_2 or the cast throws.
            b.invoke() as r0_2
        }
        26 -> run {
            val act = target as ClickAction
            "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Action $act"
        }
        // Returns the target itself, checked only to be a BlogCategoriesFragment.
        27 -> target as BlogCategoriesFragment
        28 -> run {
            val c = target as SwitchedLambda
            c.invoke() as r0_2
        }
        else -> run {
            // Reached by every kind not listed above, including negative ones.
            val d = target as ShaderSource
            val contextualValue = (d.size.value as PackedSize).packed
            // 9205357640488583168L packs two NaN floats, i.e. an unspecified size.
            if (contextualValue != 9205357640488583168L && !PackedSize.isEmpty(contextualValue)) {
                // Any size that is neither unspecified nor empty is passed in packed form to the
                // factory.
                d.factory.createShader(contextualValue)
            } else {
                null
            }
        }
    }
}
