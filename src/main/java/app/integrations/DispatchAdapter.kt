/*
 * Gathers many single-method callbacks into one class whose integer type picks the behaviour, so
 * one instance can be handed to Firebase, Sentry, chat, selection and analytics code alike.
 * Methods that switch on type route each value through a cast and one call, and the other methods
 * ignore type. The largest piece recomputes a text selection while a handle is dragged, moving a
 * collapsed result to a break found by BitmapBundle. The onCompleted branches turn analytics
 * features on after an enable callback, and most of them hand any throwable to CrashGuard instead
 * of letting it escape.
 */
package app.integrations

import tasks.ProductCellContent

import app.core.VariantHolder

import loyalty.LoyaltyPointsLambda

import customer.ActivityKeyDispatcher
import customer.CustomerApi

import text.BitmapBundle

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.util.Pair

import appevents.EventsInitializer

import callbacks.BiCallback

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import firebasebridge.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import firebasebridge.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.rest.Reaction
import com.dordavel.channel.plugin.android.util.AlarmCenter

import compat.PackageFlags

import errors.ThrowableUtils

import events.EventBlocklist
import events.RestrictedDataRules

import com.facebook.GraphRequest
import com.facebook.HttpMethod

import function.Transformer

import functions.ValueAction
import functions.ValueFunction
import functions.ValueMapper

import io.channel.plugin.android.model.response.ChannelOperationsResponse
import io.channel.plugin.android.model.response.OperatorsResponse
import io.sentry.android.core.util.AndroidLazyEvaluator
import io.sentry.m1_2
import io.sentry.r2_2
import io.sentry.transport.ICurrentDateProvider

import layout.TextLayout

import modules.Module

import monitor.FeatureSwitch

import org.json.JSONException

import reporting.Reporter

import sdk.App
import sdk.GraphCallback
import sdk.LogBehavior

import selectable.SelectableInfo

import selection.BoundaryFunctions
import selection.CrossState
import selection.SelectionAdjuster
import selection.SelectionAnchor
import selection.TextSelection

import selectionutil.SelectionHelpers

import settings.AuxData
import settings.CartViewModel
import settings.FinishRunnable
import settings.ProductCellComposables
import settings.Setting

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import f6.d
import layout.input
import layout.value
import settings.blockedEvents
import settings.restrictionRules

/**
 * Every member shares the one type field. A type value only matters to the methods that branch on
 * it, so the same number can mean different things in apply, adjust, evaluate and onCompleted.
 */
class DispatchAdapter(val type: Int) : BiCallback, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, Continuation<Any?, Any?>, ValueMapper, Transformer, ValueFunction, ValueAction, SelectionAdjuster, OnCompleteListener<Any?>, ProductCellComposables, m1_2, ICurrentDateProvider, AndroidLazyEvaluator.AndroidEvaluator<Any?> {
    override fun call(value: Any?): Unit = AlarmCenter.a(value as Int?)

    override fun a(target: r2_2): Unit { }

    override fun then(task: Task<Any?>): Any? = FcmBroadcastProcessor.c(task)

    /**
     * Type 1 yields the runtime simple class name of the Module, and types 2 and 7 read a
     * property. Every other type assumes the value is an ActivityKeyDispatcher that is also a
     * CustomerApi.
     */
    override fun apply(v: Any?): Any? = when (type) {
        2 -> (v as LoyaltyPointsLambda).value
        1 -> run {
            val w = v as Module
            w::class.java.simpleName
        }
        7 -> (v as Reaction).count
        else -> ((v as ActivityKeyDispatcher) as CustomerApi).input.text
    }

    override fun extract(context: Context): String = FirebaseCommonRegistrar.b(context)

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.getComponents()

    // The task result is not used.
    override fun onComplete(task: Task<Any?>) { }

    /**
     * Type 14 rebuilds the selection straight from the selectable's raw offsets. Every other type
     * adjusts the previous selection by moving only the handle being dragged.
     */
    override fun adjust(state: VariantHolder): TextSelection = when (type) {
        14 -> {
            val info = state.info as SelectableInfo
            // The handles count as crossed only when the state reports CROSSED, so COLLAPSED is
            // treated as not crossed here.
            TextSelection(info.anchorAt(info.rawStartOffset), info.anchorAt(info.rawEndOffset), state.crossStatus() == CrossState.CROSSED)
        }
        else -> {
            var sel = state.previousSelection as TextSelection?
            if (sel == null) {
                // With no previous selection there is nothing to move, so the selection is built
                // from the state using the fallback boundary function.
                sel = SelectionHelpers.adjustToBoundaries(state, BoundaryFunctions.fallback)
            } else {
                val sub = state.info as SelectableInfo
                val previous: SelectionAnchor
                val moved: SelectionAnchor
                val anc: SelectionAnchor
                val b: SelectionAnchor
                // The dragged handle's anchor is moved and the other end is kept, so anc and b are
                // always the new start and end, in that order.
                if (state.isStartHandle) {
                    previous = sel.start
                    moved = SelectionHelpers.moveAnchor(state, sub, previous)
                    anc = moved
                    b = sel.end
                } else {
                    previous = sel.end
                    moved = SelectionHelpers.moveAnchor(state, sub, previous)
                    anc = sel.start
                    b = moved
                }
                // An unchanged anchor keeps the previous selection.
                if (moved != previous) {
                    // A collapsed result counts as reversed only when the start lies after the
                    // end. For example, a start offset of 7 and an end offset of 3 gives true.
                    val reversed = state.crossStatus() == CrossState.CROSSED || (state.crossStatus() == CrossState.COLLAPSED &&
                            anc.offset > b.offset)
                    sel = TextSelection(anc, b, reversed)
                    val s = sel.start
                    val ns = sel.end
                    // Text of the selectable when the new selection is collapsed, otherwise null.
                    val srg = run {
                        // Ends in different selectables still count as collapsed when the later
                        // end sits at offset 0 and the earlier end sits at the text length. For
                        // example, a text of length 12 with the earlier end at 12 and the later
                        // end at 0 qualifies.
                        if (s.selectableId != ns.selectableId) {
                            val r = sel.handlesCrossed
                            val e = if (r) s else ns
                            if (e.offset == 0) {
                                val e2 = if (r) ns else s
                                if ((sub.layoutResult as TextLayout).input.text.value.length == e2.offset) {
                                    (sub.layoutResult as TextLayout).input.text.value
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else if (s.offset == ns.offset) {
                            (sub.layoutResult as TextLayout).input.text.value
                        } else {
                            null
                        }
                    }
                    if (srg != null) {
                        val p = state.previousSelection as TextSelection?
                        val ltr = state.isStartHandle
                        // A missing previous selection or an empty text leaves the collapsed
                        // selection as it is.
                        if (p != null && srg.length != 0) {
                            val offset = sub.rawStartOffset
                            val lastOffset = srg.length
                            // At offset 0 only a following break is looked up, and at the text
                            // length only a preceding one. Those cases set handlesCrossed
                            // according to which handle moved.
                            if (offset == 0) {
                                val next = BitmapBundle.followingBreak(0, srg)
                                sel = if (ltr) sel.copy(start = SelectionHelpers.withOffset(sel.start, sub, next), handlesCrossed = true) else sel.copy(end = SelectionHelpers.withOffset(sel.end, sub, next), handlesCrossed = false)
                            } else if (offset == lastOffset) {
                                val before = BitmapBundle.precedingBreak(lastOffset, srg)
                                sel = if (ltr) sel.copy(start = SelectionHelpers.withOffset(sel.start, sub, before), handlesCrossed = false) else sel.copy(end = SelectionHelpers.withOffset(sel.end, sub, before), handlesCrossed = true)
                            } else {
                                // Between the two ends, the direction comes from the previous
                                // selection. When whether the start handle is being dragged
                                // differs from the previous crossed flag, the handle goes to the
                                // preceding break, otherwise to the following one, and the
                                // previous crossed flag is kept. For example, a start handle on a
                                // previously uncrossed selection moves to the preceding break.
                                val exp = p.handlesCrossed
                                val i = if (ltr != exp) {
                                    BitmapBundle.precedingBreak(offset, srg)
                                } else {
                                    BitmapBundle.followingBreak(offset, srg)
                                }
                                sel = if (ltr) sel.copy(start = SelectionHelpers.withOffset(sel.start, sub, i), handlesCrossed = exp) else sel.copy(end = SelectionHelpers.withOffset(sel.end, sub, i), handlesCrossed = exp)
                            }
                        }
                    }
                }
            }
            sel
        }
    }

    /**
     * Types 9 and 10 convert chat repositories, and any other type treats the value as a
     * Throwable.
     */
    override fun map(value: Any?): Any? = when (type) {
        9 -> Api.f(value as UserChatRepo?)
        10 -> Api.h(value as LoungeRepo?)
        else -> Api.b(value as Throwable?)
    }

    /**
     * Uptime counts from boot and excludes deep sleep, so these values suit measuring intervals,
     * not wall-clock time.
     */
    override fun getCurrentTimeMillis(): Long {
        return SystemClock.uptimeMillis()
    }

    /**
     * Type 28 returns this app's PackageInfo and any other type returns its ApplicationInfo. Both
     * are looked up by the context's own package name, with flags from PackageFlags.
     */
    override fun evaluate(context: Context): Any? = when (type) {
        28 -> {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.packageInfoFlags())
            } catch (e: Throwable) {
            }
            // A throwable from the lookup is swallowed, leaving the result null.
            packageInfo
        }
        else -> {
            var applicationInfo: ApplicationInfo? = null
            try {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageFlags.applicationInfoFlags())
            } catch (e: Throwable) {
            }
            applicationInfo
        }
    }

    /**
     * Every branch does nothing when enabled is false. Apart from types 19 and 23, each branch
     * also skips its work while CrashGuard reports its class as crashing.
     */
    override fun onCompleted(enabled: Boolean) {
        when (type) {
            21 -> {
                if (!enabled) {
                    return
                }
                if (!CrashGuard.isCrashing(RestrictedDataRules::class.java)) {
                    try {
                        // Rules that are already enabled are not reloaded.
                        if (RestrictedDataRules.enabled) {
                            return
                        }
                        // The guard is checked again on the object before loading, and a loading
                        // failure is reported against the object, not the class.
                        if (!CrashGuard.isCrashing(RestrictedDataRules)) {
                            try {
                                val settings: AuxData? = CartViewModel.loadSettings(App.getApplicationId(), false)
                                if (settings != null) {
                                    RestrictedDataRules.updateRules(settings.restrictionRules)
                                }
                            } catch (th: Throwable) {
                                CrashGuard.handleThrowable(RestrictedDataRules, th)
                            }
                        }
                        // The flag is recomputed even when settings were null or loading failed,
                        // so it is true only if some filter or restricted event is present.
                        RestrictedDataRules.enabled = !RestrictedDataRules.paramFilters.isEmpty() || !RestrictedDataRules.restrictedEvents.isEmpty()
                    } catch (th2: Throwable) {
                        CrashGuard.handleThrowable(RestrictedDataRules::class.java, th2)
                    }
                }
            }
            20 -> {
                if (!enabled) {
                    return
                }
                if (CrashGuard.isCrashing(EventsInitializer::class.java)) {
                    return
                } else {
                    try {
                        try {
                            // Only scheduling happens here, and the task itself runs later on the
                            // app executor.
                            App.getExecutor().execute(ProductCellContent(10))
                        } catch (e: Exception) {
                            // Ignored when the task cannot be scheduled.
                        }
                    } catch (th3: Throwable) {
                        CrashGuard.handleThrowable(EventsInitializer::class.java, th3)
                    }
                }
            }
            22 -> {
                if (!enabled) {
                    return
                }
                if (CrashGuard.isCrashing(EventBlocklist::class.java)) {
                    return
                } else {
                    try {
                        if (!CrashGuard.isCrashing(EventBlocklist)) {
                            try {
                                val settings: AuxData? = CartViewModel.loadSettings(App.getApplicationId(), false)
                                if (settings != null) {
                                    val events = Setting.toHashSet(settings.blockedEvents)
                                    // A null result from the conversion leaves the previous
                                    // blocklist in place.
                                    if (events != null) {
                                        EventBlocklist.events = events
                                    }
                                }
                            } catch (th4: Throwable) {
                                CrashGuard.handleThrowable(EventBlocklist, th4)
                            }
                        }
                        // The flag is only ever set to true here, so an empty or missing list
                        // never disables a blocklist that was enabled earlier.
                        val current = EventBlocklist.events
                        if (current != null && !current.isEmpty()) {
                            EventBlocklist.enabled = true
                        }
                    } catch (th5: Throwable) {
                        CrashGuard.handleThrowable(EventBlocklist::class.java, th5)
                    }
                }
            }
            23 -> {
                if (!enabled) {
                    return
                }
                val behavior = LogBehavior.APP_EVENTS
                try {
                    val callback = GraphCallback(1)
                    // Builds a GET request for the app id followed by a settings path, with
                    // GraphCallback(1) passed in as the callback.
                    val request = GraphRequest(null, App.getApplicationId() + "/cloudbridge_settings", null, HttpMethod.GET, callback)
                    FinishRunnable.log(behavior, "i6.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    // A JSONException from building, logging or running the request is logged with
                    // its stack trace instead of propagating.
                    request.d()
                } catch (e: JSONException) {
                    FinishRunnable.log(behavior, "i6.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ThrowableUtils.stackTraceString(e))
                }
            }
            24 -> {
                if (!enabled) {
                    return
                }
                if (CrashGuard.isCrashing(FeatureSwitch::class.java)) {
                    return
                } else {
                    try {
                        // The switch is only ever set to true here.
                        FeatureSwitch.enabled.set(true)
                    } catch (th6: Throwable) {
                        CrashGuard.handleThrowable(FeatureSwitch::class.java, th6)
                    }
                }
            }
            19 -> {
                if (enabled) {
                    App.featureEnabled = true
                    return
                }
                return
            }
            else -> {
                // Every type outside 19 to 24 lands here. Reporter is flagged as enabled before
                // start is called.
                if (!enabled || CrashGuard.isCrashing(Reporter::class.java)) {
                    return
                }
                try {
                    Reporter.enabled = true
                    Reporter.start()
                } catch (th7: Throwable) {
                    CrashGuard.handleThrowable(Reporter::class.java, th7)
                }
            }
        }
    }

    /**
     * Type 6 pairs two Ints in an android.util.Pair. Other types merge the operations and
     * operators responses through Api.j.
     */
    override fun combine(first: Any?, second: Any?): Any? = when (type) {
        6 -> Pair(first as Int?, second as Int?)
        else -> Api.j(first as ChannelOperationsResponse?, second as OperatorsResponse?)
    }
}
