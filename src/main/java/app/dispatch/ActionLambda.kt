/*
 * A single Function1 whose invoke switches on kind and runs one of many unrelated small actions.
 * Each action uses captured as its receiver and p1 as its argument. Some kinds only build an
 * object, such as a DisposeAction or a MeasurementClient. Most mutate the captured object and
 * return Unit. Kinds 3 and 13 return the scroll amount they consumed, and kind 2 returns a
 * Boolean. The captured object's type must match the kind, because each branch casts it without
 * checking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.CancellationSignal
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.consent.DisposeAction
import app.core2.WorkStopper
import app.core4.MessageSink
import app.lifecycle2.BillingSettingsCallback
import app.webview.chat.ChatWebViewClient
import channels.SignalChannel
import chatcallbacks.Callback2
import chatconfig.ChatConfigStore
import checks.ErrorLogger
import com.digitalgenius.chatwidgetsdk.ui.DGChatWebView
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import consent.usercentrics.RequestHandler
import drawing.DrawingScope
import flows.EventFlow
import foundation.PagerOptions
import graphics.TransformMatrix
import handles.HandleAnchor
import handles.HandleInfo
import handles.HandleKeys
import handles.HandlePositionSource
import io.sentry.android.replay.ReplayIntegration
import layers.RenderLayer
import layoutnode.LineCalculator
import layoutnode.LineOwner
import lazylist.LazyLayoutItems
import lazylist.LazyLayoutState
import measurement.MeasurementClient
import messaging.OutgoingMessage
import messaging.PendingMessage
import nodes.LayoutLine
import nodes.NodeOwners
import nodes.TreeNode
import numbers.MathUtils
import pager.PagerNode
import platform.DrawingLayer
import platform.GlobalWriteFlag
import platform.PendingRegistry
import platform.ViewHost
import saving.SaveRegistry
import scrolling.FailureHandler
import scrolling.ScrollNode
import scrolling.ScrollSource
import semantics.PropertyReceiver
import semantics.SemanticsValue
import semantics.SemanticsWriter
import storage.StorageProvider
import tasks.CancellableTask
import textfield.HandleType
import textfield.TextScrollerState
import timeutil.DateValue
import tracking.AttentiveTracker
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import java.util.Date
import java.util.concurrent.TimeUnit
import app.usercentrics.saveSession
import app.usercentrics.storageOwner
import drawing.canvas
import drawing.drawContext
import drawing.layer
import handles.g
import handles.position
import io.sentry.android.replay.a
import io.sentry.android.replay.b
import io.sentry.android.replay.d
import io.sentry.android.replay.l
import io.sentry.android.replay.capture.i
import io.sentry.android.replay.capture.k
import io.sentry.android.replay.capture.l
import layoutnode.dirty
import layoutnode.innerCoordinator
import layoutnode.isPlaced
import layoutnode.lineMap
import layoutnode.lines
import layoutnode.linesFor
import layoutnode.owner
import layoutnode.positionFor
import layoutnode.wrappedBy
import layoutnode.steps.LineCalculator
import saving.canBeSaved
import lazylist.applyMeasureResult
import lazylist.approachMeasureResult
import lazylist.canScrollBackward
import lazylist.canScrollForward
import lazylist.isLookingAhead
import lazylist.measureResultState
import lazylist.notifyPrefetch
import lazylist.placementScopeInvalidator
import lazylist.remeasurement
import lazylist.scrollToBeConsumed
import lazylist.shiftedBy
import pager.coercePage
import pager.currentPage
import pager.pageSize
import pager.pageState
import platform.content
import platform.drawBlock
import storage.storage
import textfield.get
import textfield.set

/**
 * A captured object of the wrong type for the kind throws ClassCastException only when invoke
 * runs.
 */
class ActionLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind 5, the page-scroll branch, for the given pager node.
     */
    constructor(pagerNode: PagerNode, options: PagerOptions) : this(pagerNode, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1 and 14 ignore p1 and wrap captured in a DisposeAction with a fixed code.
            0 -> DisposeAction(captured as CacheEntry, 5)

            1 -> DisposeAction(captured as FragmentActivityHost, 7)

            2 -> {
                // With no registry, every value counts as saveable.
                val registry = captured as SaveRegistry?
                if (registry != null) registry.canBeSaved(p1) else true
            }

            // Lazy layout scroll: delta is the negated pixels, and the result is the negated
            // consumed amount. Scrolling is refused with 0 when delta < 0 and forward scrolling is
            // impossible, or when delta > 0 and backward scrolling is impossible. Accepted delta
            // is added to scrollToBeConsumed. Whatever is still pending above half a pixel
            // afterwards is subtracted from delta and cleared. For example, pixels 10 gives delta
            // -10; if -3 is still pending, consumed is -7 and the branch returns 7.
            3 -> {
                val pixels = (p1 as Number).toFloat()
                val lazyLayoutItems = captured as LazyLayoutItems
                var delta = -pixels
                var consumed = 0f
                val measureResultState = lazyLayoutItems.measureResultState
                if ((!(delta < 0f) || lazyLayoutItems.canScrollForward()) &&
                    (!(delta > 0f) || lazyLayoutItems.canScrollBackward())
                ) {
                    // A leftover pending scroll at entry is only reported; it is still added to.
                    if (!(abs(lazyLayoutItems.scrollToBeConsumed) <= 0.5f)) {
                        ErrorLogger.report("entered drag with non-zero pending scroll")
                    }
                    lazyLayoutItems.scrollToBeConsumed += delta
                    if (abs(lazyLayoutItems.scrollToBeConsumed) > 0.5f) {
                        val previousPendingScrollOffset = lazyLayoutItems.scrollToBeConsumed
                        // Only whole pixels are applied to the measure result.
                        val scrollToBeConsumed = MathUtils.round(previousPendingScrollOffset)
                        // Fast path that shifts the existing measure result instead of
                        // remeasuring. A null result means the shift is not possible.
                        val shifted = (measureResultState.value as LazyLayoutState).shiftedBy(
                            scrollToBeConsumed,
                            !lazyLayoutItems.isLookingAhead
                        )
                        var newMeasureResult: LazyLayoutState? = shifted
                        if (shifted != null) {
                            val approach = lazyLayoutItems.approachMeasureResult
                            if (approach != null) {
                                // both results have to be shifted, else a remeasure is needed
                                val shiftedApproach = approach.shiftedBy(scrollToBeConsumed, true)
                                if (shiftedApproach != null) {
                                    lazyLayoutItems.approachMeasureResult = shiftedApproach
                                } else {
                                    newMeasureResult = null
                                }
                            }
                        }

                        // Prefetch receives the amount actually applied, which is the pending
                        // offset before the step minus what is still pending.
                        if (newMeasureResult != null) {
                            lazyLayoutItems.applyMeasureResult(
                                newMeasureResult,
                                lazyLayoutItems.isLookingAhead,
                                true
                            )
                            LazyLayoutUtils.invalidate(lazyLayoutItems.placementScopeInvalidator)
                            lazyLayoutItems.notifyPrefetch(
                                previousPendingScrollOffset - lazyLayoutItems.scrollToBeConsumed,
                                newMeasureResult
                            )
                        } else {
                            // The remeasure path reports to prefetch against the unchanged current
                            // result.
                            lazyLayoutItems.remeasurement?.forceRemeasure()
                            lazyLayoutItems.notifyPrefetch(
                                previousPendingScrollOffset - lazyLayoutItems.scrollToBeConsumed,
                                measureResultState.value as LazyLayoutState
                            )
                        }
                    }
                    // Pending scroll that could not be applied is not counted as consumed.
                    if (!(abs(lazyLayoutItems.scrollToBeConsumed) <= 0.5f)) {
                        delta -= lazyLayoutItems.scrollToBeConsumed
                        lazyLayoutItems.scrollToBeConsumed = 0f
                    }
                    consumed = delta
                }
                -consumed
            }

            4 -> {
                val showSpinner = p1 as Boolean
                (captured as UCSecondLayerFooter).f.footerState.showSpinner = showSpinner
                Unit
            }

            5 -> {
                val value = (p1 as Number).toFloat()
                val state = (captured as PagerNode).state
                // Converts pixels to whole pages, and a zero page size gives no page change. For
                // example, value 300 with page size 100 gives a delta of 3, so page 4 moves to 7
                // before coercePage clamps it.
                val delta = MathUtils.round(if (state.pageSize() != 0) value / state.pageSize() else 0f)
                val page = state.coercePage(state.currentPage() + delta)
                state.pageState.update(page)
                Unit
            }

            6 -> {
                val message = p1 as String
                (captured as io.sentry.okhttp.e_2).invoke(message)
                Unit
            }

            7 -> {
                val e = p1 as Throwable
                (captured as FailureHandler).invoke(e)
                Unit
            }

            8 -> {
                // Collects alignment lines from a placed child owner into the calculator; unplaced
                // owners are skipped.
                val owner = p1 as LineOwner
                val calculator = captured as LineCalculator
                if (owner.isPlaced()) {
                    // Dirty lines are refreshed by laying out the children before they are read.
                    if (owner.lines().dirty) {
                        owner.layoutChildren()
                    }
                    for (entry in owner.lines().lineMap.entries) {
                        LineCalculator.addLine(
                            calculator,
                            entry.key as LayoutLine,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator()
                        )
                    }
                    // walk up from the inner coordinator to the one of the calculator's owner
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    // Walks up the wrappedBy chain until it reaches the inner coordinator of the
                    // calculator's owner, adding the lines each wrapper provides at its position.
                    // The !! throws if the chain ends first.
                    while (coordinator != (calculator.owner as LineOwner).innerCoordinator()) {
                        for (line in calculator.linesFor(coordinator).keys) {
                            val layoutLine = line as LayoutLine
                            LineCalculator.addLine(
                                calculator,
                                layoutLine,
                                calculator.positionFor(coordinator, layoutLine),
                                coordinator
                            )
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }

            9 -> {
                val tracker = captured as AttentiveTracker
                (tracker.job as EventFlow<*>).cancel(null)
                Unit
            }

            10 -> {
                val stopper = captured as WorkStopper
                stopper.runner.stop(false, null)
                Unit
            }

            11 -> {
                val props = p1 as SemanticsConfiguration
                // Writes cursor handle semantics, anchored in the middle, using the current
                // position.
                val position = (captured as HandlePositionSource).position()
                props.g(
                    HandleKeys.handleInfo,
                    HandleInfo(HandleType.Cursor, position, HandleAnchor.Middle, true)
                )
                Unit
            }

            12 -> {
                val values = (p1 as TransformMatrix).values
                val node = captured as TreeNode
                // Matrix changes are forwarded only while the node is attached.
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).onMatrixChanged(node, values)
                }
                Unit
            }

            13 -> {
                // Clamps the scroll so that offset stays within 0 and maximum, and returns the
                // applied delta. For example, offset 90, maximum 100 and delta 30 give delta 10
                // and offset 100; offset 5 with delta -20 gives -5.
                var delta = (p1 as Number).toFloat()
                val self = captured as TextScrollerState
                val offset = self.offset
                val newOffset = offset.get() + delta
                val maximum = self.maximum
                // keep the offset between 0 and the maximum
                if (newOffset > maximum.get()) {
                    delta = maximum.get() - offset.get()
                } else if (newOffset < 0f) {
                    delta = -offset.get()
                }
                offset.set(offset.get() + delta)
                delta
            }

            14 -> DisposeAction(captured as ViewHost, 9)

            15 -> {
                // Only the caller that flips the flag from false to true sends the signal. Later
                // calls do nothing until the flag is reset elsewhere.
                if (GlobalWriteFlag.scheduled.compareAndSet(false, true)) {
                    (captured as SignalChannel).trySend(Unit)
                }
                Unit
            }

            16 -> {
                val scope = p1 as DrawingScope
                val layer = captured as DrawingLayer
                val canvas = scope.drawContext().canvas()
                val drawBlock = layer.drawBlock
                if (drawBlock != null) {
                    // Runs the layer's draw block, if any, with the scope's canvas and current
                    // render layer.
                    drawBlock.invoke(canvas, scope.drawContext().layer as RenderLayer?)
                }
                Unit
            }

            17 -> {
                val message = p1 as PendingMessage
                // The handler is detached before the message is removed, so it no longer refers to
                // the message.
                val handler = message.handler
                if (handler != null) {
                    message.detach(handler)
                    message.handler = null
                }
                val registry = captured as PendingRegistry
                val pending = registry.pending
                val content = pending.content
                val size = pending.size
                var index = -1
                // A linear search removes only the first entry equal to the message.
                for (i in 0 until size) {
                    if (content[i] == message) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    pending.removeAt(index)
                }
                // onEmpty runs whenever the list ends up empty, even if the message was not found.
                if (pending.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }

            18 -> {
                // A null html skips loading, and the branch then reports onChatInitialisedError
                // and sets view.e to false.
                val html = p1 as String?
                val view = captured as DGChatWebView
                var loaded: Unit? = null
                if (html != null) {
                    val onPageStarted = Callback2(view, 0)
                    val onPageFinished = Callback2(view, 1)
                    view.webViewClient = ChatWebViewClient(onPageStarted, view, onPageFinished, 0)

                    val chatConfig = ChatConfigStore.current
                    val config = if (chatConfig != null) {
                        val json = chatConfig.json
                        val builder = StringBuilder("window.DG_CHAT_WIDGET_CONFIG = \n")
                        // The config JSON is cut before its last closing brace so the callbacks
                        // entry can be appended, followed by a new closing brace. JSON without any
                        // '}' contributes only the callbacks text. With no stored config, the
                        // script body is empty.
                        val closingBrace = json.indexOfLast { it == '}' }
                        if (closingBrace != -1) {
                            builder.append(json.substring(0, closingBrace - 1))
                        }
                        builder.append(
                            ",\ncallbacks: {\nonChatInitialised: () => window.androidObj.onChatInitialised(),\nnewConversationStarted: () => window.androidObj.newConversationStarted(),\nonWidgetEmbedded: () => window.androidObj.onWidgetEmbedded(),\nonChatInitialisedError: () => window.androidObj.onChatInitialisedError(),\nonChatMinimizeClick: () => window.androidObj.onChatMinimizeClick(),\nonChatLauncherClick: () => window.androidObj.onChatLauncherClick(),\nonChatEndClick: () => window.androidObj.onChatEndClick(),\nonChatProactiveButtonClick: () => window.androidObj.onChatProactiveButtonClick(),\nonCSATPopoverCloseClicked: () => window.androidObj.onCSATPopoverCloseClicked(),\niframeDimensions: (width, height) => window.androidObj.onIframeDimensions(width, height),\nanalytics: event => window.androidObj.analytics(event)\n}\n"
                        ).append("\n}").toString()
                    } else {
                        ""
                    }

                    // replace an existing widget config, else add one right after <body>
                    val configStart = html.indexOf("window.DG_CHAT_WIDGET_CONFIG")
                    // An existing config is replaced from its start up to the next script end tag.
                    // Otherwise a script is inserted after the body tag, and a page without a
                    // literal <body> is left unchanged.
                    val page = if (configStart >= 0) {
                        val scriptEnd = html.indexOf("</script>", configStart)
                        html.substring(0, configStart) + config + html.substring(scriptEnd)
                    } else {
                        html.replace("<body>", "<body>\n<script>" + config + "</script>")
                    }

                    // The base URL lets the page resolve relative resources against the chat
                    // widget's host.
                    view.loadDataWithBaseURL(
                        "https://chat.digitalgenius.com/chatSDKResources/index.html",
                        page,
                        "text/html",
                        "utf-8",
                        null
                    )
                    loaded = Unit
                }
                if (loaded == null) {
                    view.listener?.onChatInitialisedError()
                    view.e = false
                }
                Unit
            }

            19 -> {
                val e = p1 as Throwable
                (captured as RequestHandler).logger.error("Request failed", e)
                Unit
            }

            20 -> {
                val message = p1 as OutgoingMessage
                (captured as MessageSink).accept(message)
                Unit
            }

            21 -> {
                val settingsId = p1 as String
                val tracker = (captured as BillingSettingsCallback).billingService
                val storage = (tracker.storageOwner as StorageProvider).storage
                // A session is saved at most once per calendar day. Both timestamps are reduced to
                // the start of their day before they are compared. For example, a last session
                // yesterday at 23:00 and a current time of 01:00 differ by one whole day, so a new
                // session is saved.
                val stored = storage.getString("session_timestamp", null)
                var timestamp: Long? = null
                if (stored != null) {
                    try {
                        // An unparseable stored value leaves timestamp null, so the session is
                        // saved.
                        timestamp = stored.toLong()
                    } catch (e: Throwable) {
                        // an unreadable timestamp counts as no previous session
                    }
                }
                if (timestamp != null) {
                    val lastSession = DateValue(timestamp).startOfDay()
                    val today = DateValue().startOfDay()
                    val elapsed = today.timeMillis() - lastSession.timeMillis()
                    // at most one session per day is saved
                    if (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS).toInt() < 1) {
                        return Unit
                    }
                }
                tracker.saveSession(DateValue().timeMillis(), settingsId)
                Unit
            }

            22 -> {
                (captured as CancellableTask).cancel(null)
                Unit
            }

            // Ignores p1 and builds a MeasurementClient from the system MeasurementManager for the
            // captured context.
            23 -> MeasurementClient(MeasurementManager.get(captured as Context))

            24 -> ScrollNode.scrollLogicOf(captured as ScrollNode).consume(ScrollSource.Default)

            25 -> {
                // Only a non-null cause cancels the signal; normal completion leaves it alone.
                val cause = p1 as Throwable?
                if (cause != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }

            26 -> {
                SemanticsWriter.write(p1 as PropertyReceiver, (captured as SemanticsValue).value)
                Unit
            }

            27 -> {
                (p1 as MutableList<Any?>).add((captured as TimestampHolder).invoke() as Float?)
                true
            }

            28 -> {
                val date = p1 as Date
                val integration = captured as ReplayIntegration
                // The integration's l field is read again after the first call, so the second call
                // uses whatever strategy is stored then.
                val strategy = integration.l
                if (strategy != null) {
                    val segmentId = (strategy as io.sentry.android.replay.capture.e_2).i() + 1
                    strategy.k(segmentId)
                }
                val currentStrategy = integration.l
                if (currentStrategy != null) {
                    (currentStrategy as io.sentry.android.replay.capture.e_2).l(date)
                }
                Unit
            }

            else -> {
                // Default branch for every other kind, including out-of-range values. It adds the
                // views to recorder.d while holding the resource from recorder.b.a(), which use
                // closes afterwards, and returns the collection.
                val views = p1 as ArrayList<*>
                val recorder = captured as io.sentry.android.replay.p_2
                recorder.b.a().use {
                    val roots = recorder.d
                    (roots as MutableCollection<Any?>).addAll(views)
                    roots
                }
            }
        }
    }
}
