/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a variant
 * number and two captured values. invoke switches on that number, casts the captured values and
 * the argument to the types that variant expects, and runs its body. Variants cover listener
 * registration on a view, line and span measurement, touch and key routing, text style merging,
 * highlight paths, component and frame callbacks, composition setup on a lifecycle, regex match
 * tracking, future completion and sheet accessibility actions. Each variant returns Unit, a
 * Boolean handled flag, a list or the result of another call, and a mismatch between kind and the
 * captured types fails with a ClassCastException at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package consent.ui

import androidx.compose.ui.input.pointer.PointerInputFilter

import P.P0_2

import W0.b0_2

import Z.K0_2
import Z.L0_2
import Z.g0
import Z.h0
import Z.q0_2

import Z0.r0_2
import Z0.t1_2
import Z0.u1_2
import Z0.z0_2

import android.content.Context
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import androidx.compose.ui.unit.IntOffset
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle

import e0.M0_2
import e0.Z0_2
import e0.a1

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

import n0.i0
import E0.f
import F0.a
import P.t
import P.u
import T.c
import T.i
import Z.a
import Z.c
import Z0.a
import Z0.b
import Z0.d
import Z0.f
import j1.b
import j1.d
import j1.g
import j1.j
import M7.c
import S0.a
import w1.a
import S.a
import S.b
import S.c
import S.d
import S.e
import S.f
import S.i
import e0.a
import e0.h
import g1.g
import Y3.a
import Y3.d
import Y3.e
import Y3.f
import W0.a
import B1.a
import B1.b
import B1.c
import B1.d
import Jp.H
import F0.b
import G0.c
import G0.k
import G0.t
import Z.b
import n0.k
import Z.r_2
import j1.a
import j1.c
import Z0.c
import Z0.e
import Z0.j
import Z0.g
import o1.a
import o1.b
import o1.c

/**
 * kind selects the branch of invoke, and first and second are the captured values, whose meaning
 * and type depend on kind; arity 1 matches the single argument p1.
 */
public class DispatchLambda(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Variant 16; the owner argument is not kept.
    public constructor(owner: L0_2, text: j1.d_2, state: g0) : this(16, text, state)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? {
        // Every branch casts first, second and p1 itself; any kind above 28 falls to the else
        // branch.
        return when (kind) {
            // The event is recorded through first's e field before the same event reaches the
            // callback in second, so the recorder always sees it first.
            0 -> {
                val event = p1 as Yb.e_2
                ((first as ca.g_2).e as cc.a_2).c(event)
                (second as (Any?) -> Any?).invoke(event)
                Unit
            }
            1 -> {
                val holder = first as P0_2
                val view = second as View
                val listener = holder.u
                // The listener is attached only when the counter is 0, so repeated calls for one
                // holder register it once; the counter still rises on every call, and an I.L_2
                // object of variant 4 holding the holder and view is returned.
                if (holder.t == 0) {
                    f2.T_2.a
                    f2.J_2.m(view, listener)
                    // Insets are requested only on an attached view; a detached view still gets
                    // the attach-state listener.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    f2.T_2.p(view, listener)
                }
                holder.t++
                I.L_2(4, holder, view)
            }
            2 -> {
                // Walks the spans of one line. Each span gets constraints from measured.a(offset,
                // span), where offset is the sum of the earlier spans, and is paired with a
                // consecutive item index starting at lineInfo.a. For example, spans 1, 2, 1
                // starting at item 7 give items 7, 8 and 9 at offsets 0, 1 and 3.
                val line = (p1 as Number).toInt()
                val lineInfo = (first as S.x_2).b(line)
                var itemIndex = lineInfo.a
                val spans = lineInfo.b
                // Presized to the span count because exactly one pair is added per span.
                val result = ArrayList<Any?>(spans.size)
                val measured = second as S.n_2
                var offset = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as S.b_2).a.toInt()
                    val constraints = measured.a(offset, span)
                    result.add(Pair(itemIndex, w1.a_2(constraints)))
                    itemIndex++
                    offset += span
                }
                result
            }
            3 -> {
                // Looks up one item's span, builds its constraints from offset 0 and asks the
                // provider to produce that item, passing provider.c through unchanged.
                val index = (p1 as Number).toInt()
                val measured = first as S.n_2
                val spanLayout = measured.f
                spanLayout.i
                val span = spanLayout.e(index)
                val constraints = measured.a(0, span)
                val provider = second as S.m
                provider.d(index, 0, span, provider.c, constraints)
            }
            4 -> {
                val event = p1 as MotionEvent
                val filter = second as PointerInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only the down event decides the dispatch state
                // stored in holder.c, from onTouchEvent's Boolean result; later events of the
                // gesture are passed on without changing that state.
                if (event.actionMasked == 0) {
                    val holder = first as PointerInputFilter
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    holder.c = if (onTouchEvent.invoke(event) as Boolean) S0.v_2.Dispatching else S0.v_2.NotDispatching
                } else {
                    val onTouchEvent = filter.a
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                Unit
            }
            5 -> {
                val values = p1 as Map<Any?, Any?>
                val registry = first as SaveableStateRegistry
                val holder = second as SaveableStateHolder
                T.g0(registry, values, holder)
            }
            6 -> {
                // Removes key from the registry's key set, then returns an I.L_2 object of variant
                // 6 built from the registry and key.
                val registry = first as T.g0
                val keys = registry.c
                val key = second
                keys.i(key)
                I.L_2(6, registry, key)
            }
            7 -> {
                val scope = p1 as W0.a0_2
                val entries = second as ArrayList<*>
                val action = { placementScope: Placeable.PlacementScope -> entries.forEach { (it as MeasuredPage).place(placementScope) } }
                // scope.a is set to true only for the duration of the action built from entries.
                scope.a = true
                action.invoke(scope)
                scope.a = false
                (first as n0.a0_2<*>).value
                Unit
            }
            // Calls the function stored in first.b, then passes a fresh N7.y_2 to H on second.
            8 -> {
                ((first as t5.c_2).b as tc.b_2).invoke()
                (second as Jp.m).H(N7.y_2())
                Unit
            }
            9 -> {
                val current = p1 as Y3.j_2?
                val loadType = first as Y3.E_2
                // A null current value falls back to Y3.D_2.f for the states and to null for
                // extra.
                val states = current?.d ?: Y3.D_2.f
                val extra: Y3.D_2? = current?.e
                // The load type's ordinal picks the argument to Y3.D_2.a: ordinal 0 uses 6, 1 uses
                // 5 and 2 uses 3, and any other ordinal throws.
                val updated = when (loadType.ordinal) {
                    0 -> Y3.D_2.a(states, 6)
                    1 -> Y3.D_2.a(states, 5)
                    2 -> Y3.D_2.a(states, 3)
                    else -> throw Vn.o_2(0)
                }
                Y3.PagingCalls.g(second as Y3.I_2, current, updated, extra)
            }
            // The callback in second runs only when the new value differs by equals from the one
            // captured in first.
            10 -> {
                val value = p1 as o1.x_2?
                if ((first as o1.x_2?) != value) {
                    (second as (Any?) -> Any?).invoke(value)
                }
                Unit
            }
            11 -> {
                val position = (p1 as Offset).packedValue
                // Does nothing while no layout is available; otherwise the position is mapped
                // through layout.b.g and the result goes to second.
                val layout = (first as n0.a0_2<*>).value as TextLayoutResult?
                if (layout != null) {
                    (second as (Any?) -> Any?).invoke(layout.b.g(position))
                }
                Unit
            }
            12 -> {
                val keyEvent = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                // Returns true only when the back key was handled here; in every other case the
                // event is reported as not consumed.
                var handled = false
                // Back key released while in selection mode clears the selection.
                if ((first as Z.f0_2).a() == Z.S_2.Selection && keyEvent.keyCode == KeyEvent.KEYCODE_BACK && Q0.c_2.D(keyEvent) == 1) {
                    (second as TextFieldSelectionManager).deselect(null)
                    handled = true
                }
                handled
            }
            13 -> {
                val registry = p1 as W0.a0_2
                // When Z.a0_2.o returns null nothing is registered; otherwise each returned pair
                // maps a key to an optional provider.
                val commands = Z.a0_2.o(first as List<Any?>, (second as h0).a)
                if (commands != null) {
                    for (i in 0 until commands.size) {
                        val pair = commands[i] as Pair<*, *>
                        val key = pair.first as b0_2
                        // A missing provider registers 0L for its key; otherwise the provider is
                        // called now and the a value of its result is stored.
                        val provider = pair.second as Function0<*>?
                        W0.PlacementCalls.f(registry, key, if (provider != null) (provider.invoke() as IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            14 -> {
                val keyEvent = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val focusManager = first as E0.j_2
                val device = keyEvent.device
                var handled = false
                // Only real D-pad key-down events that are not plain keyboard input move focus.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)
                        && !device.isVirtual && Q0.c_2.D(keyEvent) == 2 && keyEvent.source != InputDevice.SOURCE_KEYBOARD) {
                    // Up, down, left and right pass 5, 6, 3 and 4 to f, and handled takes f's
                    // result. The center key always reports handled and calls b on the controller
                    // only if one exists.
                    if (Z.a0_2.n(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        handled = (focusManager as E0.q_2).f(5)
                    } else if (Z.a0_2.n(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        handled = (focusManager as E0.q_2).f(6)
                    } else if (Z.a0_2.n(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        handled = (focusManager as E0.q_2).f(3)
                    } else if (Z.a0_2.n(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        handled = (focusManager as E0.q_2).f(4)
                    } else if (Z.a0_2.n(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        val controller = (second as Z.f0_2).c
                        if (controller != null) {
                            (controller as r0_2).b()
                        }
                        handled = true
                    }
                }
                handled
            }
            15 -> {
                val state = first as n0.a0_2<*>
                val holder = second as N.j_2
                I.L_2(9, state, holder)
            }
            16 -> {
                val metrics = p1 as q0_2
                // Bits of flags.k() choose which styles from source.b() take part. Style a is
                // always used; bit 1 adds b, bit 2 adds c and bit 4 adds d, each merged into the
                // running style with c. With flags 5, the result is a merged with d, and b and c
                // are left out.
                val flags = (second as g0).b
                val text = first as j1.d_2
                val source = text.a as j1.n_2
                val firstStyle: j1.D_2? = source.b()?.a
                var secondStyle: j1.D_2? = if ((flags.k() and 1) != 0) source.b()?.b else null
                if (firstStyle != null) {
                    secondStyle = firstStyle.c(secondStyle)
                }
                var thirdStyle: j1.D_2? = if ((flags.k() and 2) != 0) source.b()?.c else null
                if (secondStyle != null) {
                    thirdStyle = secondStyle.c(thirdStyle)
                }
                var fourthStyle: j1.D_2? = null
                if ((flags.k() and 4) != 0) {
                    fourthStyle = source.b()?.d
                }
                val merged: Any? = if (thirdStyle != null) thirdStyle.c(fourthStyle) else fourthStyle
                // The counter starts at 0 and is shared with the transform built next.
                val counter = kotlin.jvm.internal.G_2(0)
                val original = metrics.a
                val transform = C0.f_2(counter, text, merged, 16)
                val builder = j1.c_2(original)
                val ranges = builder.c
                // Each range of the copied builder is unpacked with a(Int.MIN_VALUE), rewritten by
                // the transform and stored back with its fields passed to j1.b_2 in a different
                // order. The rebuilt text then replaces metrics.b.
                for (i in 0 until ranges.size) {
                    val range = transform.invoke((ranges[i] as j1.b_2).a(Int.MIN_VALUE)) as j1.d_2
                    ranges[i] = j1.b_2(range.d, range.b, range.c, range.a)
                }
                metrics.b = builder.j()
                Unit
            }
            17 -> {
                val scope = p1 as GraphicsLayerScope
                val state = first as L0_2
                val text = second as j1.d_2
                var path: Path? = null
                // A path is built only when the Z.r_2 check passes and both a layout and a range
                // for text exist; otherwise path stays null and the scope is left untouched.
                if (Z.r_2(state, 2).invoke() as Boolean) {
                    val layout = state.a.value as TextLayoutResult?
                    if (layout != null) {
                        val multiParagraph = layout.b
                        val range = Z.TextLinkCalls.c(text, layout)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            path = layout.j(start, end)
                            val startBox = layout.b(start)
                            val lastIndex = end - 1
                            val endBox = layout.b(lastIndex)
                            // The last character is at end minus 1. When start and last character
                            // lie on the same line, left is the smaller box left edge; a range
                            // spanning lines uses 0, so the shift comes from the top of the start
                            // box alone.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            val leftBits = left.toRawBits().toLong()
                            // Moves the path by the negated (left, top) offset packed into one long.
                            path.k(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor 0x8000000080000000UL.toLong())
                        }
                    }
                }
                if (path != null) {
                    // The shifted path becomes the scope's shape, and c(true) is set together with
                    // it.
                    val shape = K0_2(path)
                    scope.t(shape)
                    scope.c(true)
                }
                Unit
            }
            18 -> {
                val registry = p1 as W0.a0_2
                // Fixed pairs carry their value directly, while deferred pairs are evaluated now,
                // with a missing provider giving 0L. Either list may be null and is then skipped.
                val fixed = first as List<*>?
                if (fixed != null) {
                    for (i in 0 until fixed.size) {
                        val pair = fixed[i] as Pair<*, *>
                        W0.PlacementCalls.f(registry, pair.first as b0_2, (pair.second as IntOffset).packedValue)
                    }
                }
                val deferred = second as List<*>?
                if (deferred != null) {
                    for (i in 0 until deferred.size) {
                        val pair = deferred[i] as Pair<*, *>
                        val key = pair.first as b0_2
                        val provider = pair.second as Function0<*>?
                        W0.PlacementCalls.f(registry, key, if (provider != null) (provider.invoke() as IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            19 -> {
                val context = first as Context
                // Registers on the application context rather than the one passed in, then returns
                // an I.L_2 object of variant 11 holding the context and callbacks.
                val applicationContext = context.applicationContext
                val callbacks = second as Z0.P_2
                applicationContext.registerComponentCallbacks(callbacks)
                I.L_2(11, context, callbacks)
            }
            20 -> {
                val context = first as Context
                // Same as the previous variant with the other callback type, returning variant 12.
                val applicationContext = context.applicationContext
                val callbacks = second as Z0.Q_2
                applicationContext.registerComponentCallbacks(callbacks)
                I.L_2(12, context, callbacks)
            }
            21 -> {
                val registry = first as PlatformTextInputMethodRequest
                val owner = second as Z0.U_2
                // Wraps owner as an error handler of variant 8 and passes it with the registry to
                // a new z0_2.
                val onError = Yc.c_2(owner, 8)
                z0_2(registry, onError)
            }
            22 -> {
                val registry = z0_2(first)
                // Under the lock registry.c, sets e and delivers every pending value b to its
                // listener, clearing b afterwards. Entries whose get() returns null are skipped,
                // and g is called on the entry list at the end.
                synchronized(registry.c) {
                    registry.e = true
                    val entries = registry.d
                    val items = entries.a
                    val count = entries.c
                    for (i in 0 until count) {
                        val listener = (items[i] as WeakReference<*>).get() as NullableInputConnectionWrapper?
                        if (listener != null) {
                            val pending = listener.b
                            if (pending != null) {
                                listener.a(pending)
                                listener.b = null
                            }
                        }
                    }
                    registry.d.g()
                }
                // After the lock is released, observer.b is cleared and c is called on observer.a.
                val observer = (second as Z0.U_2).b
                observer.b.set(null)
                observer.a.c()
                Unit
            }
            23 -> {
                val scheduler = first as Z0.Y_2
                val callback = second as Z0.Z_2
                // The removal is done while holding scheduler.d.
                synchronized(scheduler.d) {
                    scheduler.f.remove(callback)
                }
                Unit
            }
            // Removes the callback in second from the frame source held in first.a.
            24 -> {
                (first as Z0.a0_2).a.removeFrameCallback(second as Z0.Z_2)
                Unit
            }
            25 -> {
                val owners = p1 as Z0.m
                val content = second as Function2<Any?, Any?, Any?>
                val composition = first as u1_2
                // A composition with c set is left alone. On the first call its lifecycle is
                // stored and observed, with content kept in e. Once a lifecycle is known, content
                // is applied immediately only when that lifecycle is at least CREATED.
                if (!composition.c) {
                    val lifecycle = owners.a.lifecycle
                    composition.e = content
                    if (composition.d == null) {
                        composition.d = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val recomposer = composition.b
                        val body = t1_2(composition, content, 1)
                        recomposer.j(v0.c_2(body, true, -2000640158))
                    }
                }
                Unit
            }
            26 -> {
                val match = p1 as MatchResult
                val start = first as Ref.IntRef
                // start keeps the first match's begin index and is set only while still -1. second
                // is overwritten on each match with the index just past it, and every match is
                // replaced by an empty string. For example, matches at 2..4 and 9..10 leave start
                // 2 and end 11.
                if (start.element == -1) {
                    start.element = match.range.first
                }
                (second as Ref.IntRef).element = match.range.last + 1
                ""
            }
            27 -> {
                val error = p1 as Throwable?
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                // A null error completes with the result of getCompleted() on second. A cancellation sets d
                // and, only if cancelling the future succeeds, clears a, b and c. Any other error
                // is passed to completer.b.
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((second as Deferred<*>).getCompleted())
                }
                Unit
            }
            28 -> {
                val scope = second as Jp.C_2
                val sheetState = first as Z0_2
                val swipeable = sheetState.a
                // No actions are added while the sheet is Hidden. Otherwise collapse is always
                // added, plus expand when the sheet is HalfExpanded, or half expand when
                // HalfExpanded is among the keys of h().a.
                if ((swipeable.h as i0).value != a1.Hidden) {
                    val collapse = M0_2(1, scope, sheetState)
                    g1.s.a
                    val collapseKey = g1.j_2.u
                    val collapseAction = g1.a_2(null, collapse)
                    val configuration = p1 as SemanticsConfiguration
                    configuration.g(collapseKey, collapseAction)
                    val current = (swipeable.h as i0).value
                    val halfExpanded = a1.HalfExpanded
                    if (current == halfExpanded) {
                        val expand = M0_2(2, scope, sheetState)
                        configuration.g(g1.j_2.s_2, g1.a_2(null, expand))
                    } else if (swipeable.h().a.containsKey(halfExpanded)) {
                        val halfExpand = M0_2(3, scope, sheetState)
                        configuration.g(g1.j_2.t, g1.a_2(null, halfExpand))
                    }
                }
                Unit
            }
            else -> {
                val initialValue = p1 as a1
                val density = first as w1.c_2
                val onSettle = second as I.m
                // Any kind not listed above builds a Z0_2 from the initial value in p1, the
                // density in first and the callback in second.
                Z0_2(initialValue, density, onSettle)
            }
        }
    }
}
