@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
/*
 * Packs several unrelated callbacks into one Function1, where caseIndex picks the branch of
 * invoke. The four generic fields receiver, state, callback and extra are cast to whatever that
 * branch needs. Case 0 stores a search query and launches SearchFilterCoroutine on
 * Dispatchers.Default. Case 2 advances a transition's animations each frame. Case 6 creates a
 * DGChatView, wires its listener and file picker, and publishes a ChatViewHandle. Because every
 * field is cast only where it is used, a caseIndex paired with fields of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.chat

import I.K_2
import L.c1_2
import L.u0_2
import M7.J0_2
import M7.S0_2
import T.S_2
import T.j0_2
import W0.h0
import Z.f0_2
import Z.z_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import app.chat.bridge.ChatViewHandle
import app.chat.listener.ChatWidgetCallbacks
import app.chat.model.CollectionItem
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayoutState
import com.digitalgenius.chatwidgetsdk.ui.DGChatView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n0.a0_2
import n0.e0_2
import o1.B_2
import o1.x_2
import o1.y_2
import n0.getValue
import n0.setValue
import n0.l
import I.a
import I.b
import I.c
import I.d
import I.e
import I.f
import I.g
import I.h
import I.i
import F0.a
import F0.b
import F0.c
import j1.b
import o1.a
import o1.b
import o1.e
import Z.b
import Z.d
import Z.e
import Z.v
import Z.w
import W0.O
import W0.e
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import L.a
import T.c

@Suppress("UNCHECKED_CAST")
class ComposeCallbackLambda(
    val receiver: Any?,
    val state: Any?,
    val callback: Any?,
    val extra: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    companion object {
        // Shared by every instance: the search field gets a new lambda on each recomposition, so
        // the next query must still reach the job of the one before.
        private var searchJob: Job? = null
    }

    /**
     * Field order differs from argument order here: resultsState becomes callback and items become
     * extra, which is what case 0 casts them back to.
     */
    constructor(scope: CoroutineScope, queryState: a0_2<Any?>, items: List<CollectionItem>, resultsState: a0_2<Any?>) :
        this(scope, queryState, resultsState, items, 0)

    /**
     * Maps scope to receiver, frameTimeState to state, transition to callback and durationScale to
     * extra for case 2.
     */
    constructor(frameTimeState: a0_2<Any?>, transition: K_2, durationScale: Ref.FloatRef, scope: CoroutineScope) :
        this(scope, frameTimeState, transition, durationScale, 2)

    /**
     * onCreated goes into receiver and may be null; viewState, listener and filePickerLauncher go
     * into state, callback and extra for case 6.
     */
    constructor(
        viewState: a0_2<Any?>,
        onCreated: Function1<ChatViewHandle, Any?>?,
        listener: ChatWidgetCallbacks,
        filePickerLauncher: f.i_2
    ) : this(onCreated, viewState, listener, filePickerLauncher, 6)

    /**
     * Returns Unit for most cases. Case 5 returns A1.a_2's result, case 6 the created view, case 7
     * a new z_2, and case 8 the map's previous value for the end index.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val string = p1 as String
                val stateValue = state as a0_2<Any?>
                // The raw query is stored before filtering starts, so the state shows the typed
                // text at once and the results follow from the background coroutine.
                stateValue.setValue(string)
                searchJob?.cancel()
                searchJob = (receiver as CoroutineScope).launch(
                    Dispatchers.Default,
                    block = SearchFilterCoroutine(
                        extra as List<CollectionItem>,
                        string,
                        callback as a0_2<Any?>
                    )
                )
                return Unit
            }

            1 -> {
                // Keeps the animated value inside its bounds and stops once it was clamped
                val animationScope = p1 as I.l
                val notify = callback as Function1<Any?, Any?>?
                val animatable = receiver as I.d_2
                val internalState = animatable.c
                I.e_2.t(animationScope, internalState)
                val valueState = animationScope.e
                val clamped = animatable.d(valueState.getValue())
                // notify runs in both branches. In the clamped branch it runs after both states
                // hold the clamped value and before animationScope.a(), and the BooleanRef records
                // that a clamp happened.
                if (clamped != valueState.getValue()) {
                    internalState.b.setValue(clamped)
                    (state as I.n_2).b.setValue(clamped)
                    notify?.invoke(animatable)
                    animationScope.a()
                    val hasClamped = extra as Ref.BooleanRef
                    hasClamped.element = true
                } else {
                    notify?.invoke(animatable)
                }
                return Unit
            }

            2 -> {
                // Advances every animation of the transition to the current frame
                val frameTimeNanos = (p1 as Number).toLong()
                val scope = receiver as CoroutineScope
                val durationScale = extra as Ref.FloatRef
                val transition = callback as K_2
                // A non-null holder in state overrides the frame time passed in; p1 is still the
                // value used for a restart below.
                val frameTimeHolder = (state as a0_2<Any?>).getValue() as n0.W0_2<*>?
                val frameTime = if (frameTimeHolder != null) {
                    (frameTimeHolder.getValue() as Number).toLong()
                } else {
                    frameTimeNanos
                }
                val startTime = transition.c
                val animations = transition.a
                // Rebases when no start time exists yet (Long.MIN_VALUE) or when the duration
                // scale from the coroutine context differs from the cached one. Every animation's
                // g is set so it restarts its own offset on the next pass.
                if (startTime == Long.MIN_VALUE || durationScale.element != I.e_2.o(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val items = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        (items[index] as I.H_2).g = true
                    }
                    durationScale.element = I.e_2.o(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of zero jumps each animation to e.c without dividing; transition.d is
                // left unchanged in this branch.
                if (scale == 0.0f) {
                    val items = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        val animation = items[index] as I.H_2
                        animation.d.setValue(animation.e.c)
                        animation.g = true
                    }
                } else {
                    // Example: frameTime 3_000_000, start 1_000_000 and scale 2.0 give a play time
                    // of 1_000_000 nanoseconds.
                    val playTimeNanos = ((frameTime - transition.c) / scale).toLong()
                    val items = animations.a
                    val size = animations.c
                    var finished = true
                    for (index in 0 until size) {
                        val animation = items[index] as I.H_2
                        if (!animation.f) {
                            animation.i.b.setValue(false)
                            // The first pass after a rebase captures the current play time in h,
                            // so that animation's own time starts at zero.
                            if (animation.g) {
                                animation.g = false
                                animation.h = playTimeNanos
                            }
                            // Example: playTimeNanos 500 with h 200 gives 300, which feeds both
                            // e.g for the value and e.d for the finished flag.
                            val playTime = playTimeNanos - animation.h
                            animation.d.setValue(animation.e.g(playTime))
                            animation.f = animation.e.d(playTime)
                        }
                        if (!animation.f) {
                            finished = false
                        }
                    }
                    // transition.d stays true while any animation is unfinished; an empty list
                    // leaves finished true and stores false.
                    transition.d.setValue(!finished)
                }
                return Unit
            }

            3 -> {
                val flag = p1 as Boolean
                // host.f always runs first; Jc.b_2(host, 1) is posted only when p1 is true.
                val host = receiver as Jc.h_2
                host.f(state as Wc.l, callback as Jc.l, extra as Function1<Any?, Any?>)
                if (flag) {
                    host.post(Jc.b_2(host, 1))
                }
                return Unit
            }

            4 -> {
                // Applies the next drag step and cancels the animation once nothing more is consumed
                val animationScope = p1 as I.l
                val dragFloat = (animationScope.e.getValue() as Number).toFloat()
                val consumed = receiver as Ref.FloatRef
                // value is the part of the animation's current value not yet consumed; for
                // example, 10 with 4 consumed gives 6.
                val value = dragFloat - consumed.element
                // When L.i0.a(value) is false, the step goes through u0_2.a. If L.i0.a on the
                // remainder is also false, the animation stops before consumed changes; otherwise
                // the whole step is added to consumed.
                if (!L.i0.a(value)) {
                    if (!L.i0.a(value - (state as u0_2).a(callback as c1_2, value))) {
                        animationScope.a()
                        return Unit
                    }
                    consumed.element += value
                }
                if ((extra as A1.k_2).invoke(consumed.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }

            5 -> {
                val selectionState = receiver as S_2
                // selectionState.c is replaced first, so A1.a_2 receives selectionState with the
                // new c already set.
                selectionState.c = PrefetchHandleProvider(state as T.G_2, callback as SubcomposeLayoutState, extra as j0_2)
                return A1.a_2(selectionState, 6)
            }

            6 -> {
                val context = p1 as Context
                // Walk the wrapper chain to find the hosting activity, if any
                var current: Context = context
                var activity: Activity? = null
                // Example: a ContextWrapper around an Activity finds the Activity on the second
                // step. A chain that ends in a non-wrapper context leaves activity null, and the
                // original context is used.
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                val contextBridge: Context = activity ?: context

                val chatView = DGChatView(contextBridge, null as AttributeSet?, 0)
                val listener = callback as ChatWidgetCallbacks
                val filePickerLauncher = extra as f.i_2
                chatView.setProgressVisibility(true)
                chatView.setProgressListener(null)
                chatView.setChatWidgetListener(listener)
                chatView.setFilePickerLauncher(filePickerLauncher)

                val bridge = ChatViewHandle(chatView)
                val viewState = state as a0_2<Any?>
                // viewState is set before onCreated runs, so the callback and the state hold the
                // same handle; the view itself, not the handle, is returned.
                viewState.setValue(bridge)

                (receiver as Function1<ChatViewHandle, Any?>?)?.invoke(bridge)
                return chatView
            }

            7 -> {
                // Starts an input session for the text field when it needs one
                val container = receiver as f0_2
                if (container.b()) {
                    val inputService = state as y_2
                    val value = callback as x_2
                    val textFieldCallbacks: EditProcessor = container.d
                    val imeOptions = extra as o1.j_2
                    val onValueChange = container.v
                    val onImeAction = container.w

                    // sessionRef is handed to C0.f_2 while still empty and is filled at the end,
                    // once the B_2 session exists; that same session also goes into inputService.b
                    // and container.e.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = C0.f_2(textFieldCallbacks, onValueChange, sessionRef)
                    val platformService = inputService.a
                    platformService.e(value, imeOptions, onEditCommand, onImeAction)

                    val session = B_2(inputService, platformService)
                    inputService.b.set(session)

                    sessionRef.element = session
                    container.e = session
                }
                return z_2()
            }

            8 -> {
                // Appends the text between the two indices and records the new length at the end index
                val list = p1 as List<*>
                val startIndex = (list[0] as Number).toInt()
                val endIndex = (list[1] as Number).toInt()
                val builder = receiver as Ref.ObjectRef<Any?>
                val transform = state as H.e_2
                val source = callback as j1.f_2
                // Example: builder "ab" plus a transform result "cd" yields "abcd", and
                // lengths[endIndex] becomes 4; put returns the earlier length at that key, or
                // null.
                builder.element = (builder.element as String?) +
                    (transform.invoke(source.b, startIndex, endIndex) as String?)

                val lengths = extra as LinkedHashMap<Int, Int>
                return lengths.put(endIndex, (builder.element as String).length)
            }

            else -> {
                val coordinates = p1 as LayoutCoordinates
                val bounds = h0.f(coordinates)

                val left = receiver as e0_2
                left.l(bounds.a)

                val top = state as e0_2
                top.l(bounds.b)

                // The second pair of states is written only when two O() hops and e() yield a
                // non-null ancestor; otherwise those states keep their earlier values.
                val parent = coordinates.O()
                val ancestor = parent?.O()?.e()
                if (ancestor != null) {
                    val ancestorRight = callback as e0_2
                    val ancestorTop = extra as e0_2
                    val ancestorBounds = h0.f(ancestor)
                    ancestorRight.l(ancestorBounds.c)
                    ancestorTop.l(ancestorBounds.b)
                }
                return Unit
            }
        }
    }
}
