/*
 * Runs one of many zero-argument actions chosen by the integer kind, each against the bound
 * receiver kept by the base reference class. Kind 0 recomputes focus-event state: it reads the
 * invalidator's pending target and event node sets, passes the active target's state to event
 * nodes on its ancestor path, marks every other pending event node Inactive, then fires the
 * invalidation callback and empties both sets. The other kinds cast the receiver to a view model,
 * router, dialog holder, sheet state or view, and call one method or replace one state value. The
 * receiver's type must match the kind, because every branch casts it with as.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.focus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account2.AccountDetailsViewModel
import app.account2.ValidateEmailAction
import app.capture.ContentCaptureSessions
import app.capture.session.ContentCaptureSessionWrapper
import app.checks.Preconditions
import app.coroutines.Launcher
import app.digitalgenius.DigitalGeniusChatFragment
import kotlinx.coroutines.Dispatchers as IoDispatcher
import app.events.ConsumableEvent
import filter.FilterViewModel
import app.internal.FailedBatchStore
import androidx.compose.ui.Modifier.Node as ModifierNode
import app.node.LayoutTreeNode
import app.node.NodeLookup
import app.points.PointsSheetState
import app.presentation.ScreenPresenter
import app.productlist.EditorialPagination
import app.productlist.EditorialRefreshBlock
import app.productlist.EditorialViewModel
import app.navigation2.AppRouter
import ui.layer.SecondLayerController
import app.secondlayer.SecondLayerDialog
import app.state.StateHolder
import app.storage.SharedPrefsStore
import app.config.VennConfig as ThemeRepository
import app.viewcompat.ContentCaptureCompat
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function references without arguments, selected by kind.
class DispatchingAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Every kind except 28 returns Unit; kind 28 returns a capture session wrapper or null.
     * Several kinds share a body: 2 and 9, 10 and 12, 11 and 13, 15, 17 and 19, 16, 18 and 20, and
     * 25 and 26. Any kind above 28 is treated as a compose view whose focus is cleared.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val invalidator = receiver as FocusInvalidator
            val targetNodes = invalidator.focusTargetNodes
            val eventNodes = invalidator.focusEventNodes
            // The provider picks the path. Null means there is no target, so all pending event
            // nodes go inactive. An attached target drives the ancestor walk. An unattached target
            // skips both, and only the cleanup at the end runs.
            val activeTarget = invalidator.activeTargetProvider.invoke()
            if (activeTarget == null) {
                // Visits every occupied slot of the scatter set and marks its node inactive.
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                // Metadata holds one byte per slot, eight to a long, so the element index is i * 8
                // + j. The scan stops at size - 2, so the final metadata word is never read. With
                // 3 words lastIndex is 1: word 0 visits 8 slots, and word 1 visits 7 before the
                // loop breaks.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word is skipped when every one of its bytes has the high bit set and
                        // the low bit clear; otherwise its bytes are tested one at a time.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 while i is below lastIndex, because inverting the negative
                            // difference gives a clear sign bit. It is 7 when i equals lastIndex,
                            // because inv of 0 is -1, whose shifted sign bit is 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 0x80 marks an occupied slot, and its element is
                                // visited; shifting the word right by 8 brings the next slot into
                                // the low byte.
                                if ((slot and 0xffL) < 0x80L) {
                                    (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            } else if (activeTarget.isAttached) {
                // A target still listed as pending is invalidated before its focusState is read on
                // the next line.
                if (targetNodes.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val state = activeTarget.focusState
                if (!activeTarget.node.isAttached) {
                    Preconditions.illegalState("visitAncestors called on an unattached node")
                }
                var node: ModifierNode? = activeTarget.node
                // The walk starts at the target's own modifier node inside its layout node and
                // climbs through parent modifier nodes. It then continues from the tail of each
                // parent layout node's chain.
                var layoutNode: LayoutTreeNode? = NodeLookup.requireLayoutNode(activeTarget)
                var focusTargetCount = 0
                // Walks the ancestors; only the nearest focus target passes its own state on.
                while (layoutNode != null) {
                    // A layout node whose head's aggregate child kind set has neither 0x1400 bit
                    // is skipped without visiting any of its modifier nodes.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                // Each node carrying the 0x400 bit raises the count. Event nodes
                                // reached while the count is 0 or 1 get the target's own state;
                                // once a second such node has been passed, they get ActiveParent.
                                // For example, an outer event node reached with count 2 is told
                                // ActiveParent.
                                if ((kindSet and 0x400) != 0) {
                                    focusTargetCount++
                                }
                                if (node is FocusEventNode && eventNodes.contains(node)) {
                                    if (focusTargetCount <= 1) {
                                        node.onFocusEvent(state)
                                    } else {
                                        node.onFocusEvent(FocusStatus.ActiveParent)
                                    }
                                    // Removing a reached event node keeps the Inactive sweep below
                                    // from overwriting the state just delivered, and means each
                                    // node is notified at most once.
                                    eventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    node = layoutNode?.nodes?.tail
                }
                // Nodes not reached from the active target become inactive.
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // The callback runs while both sets still hold their nodes. The scheduled flag is
            // reset only after both sets are empty.
            invalidator.onNodesInvalidated.invoke()
            targetNodes.clear()
            eventNodes.clear()
            invalidator.invalidationScheduled = false
            Unit
        }

        1 -> {
            val controller = receiver as FocusController
            // The clear-focus callback fires when no target is active or the root target's state
            // is Inactive; otherwise nothing happens.
            if (controller.activeFocusTarget == null || controller.rootFocusTarget.focusState == FocusStatus.Inactive) {
                controller.onClearFocus.invoke()
            }
            Unit
        }

        2 -> {
            (receiver as AppRouter).navigateBack()
            Unit
        }

        3 -> {
            val flow = (receiver as EditorialViewModel).mutableState
            val value = flow.value
            // Toggles the card orientation: HORIZONTAL becomes VERTICAL, and any other value,
            // VERTICAL included, becomes HORIZONTAL.
            val current = flow.value.orientation
            val orientation = ProductCardOrientation.HORIZONTAL
            flow.updateState(
                null,
                value.copy(orientation = if (current == orientation) ProductCardOrientation.VERTICAL else orientation),
            )
            Unit
        }

        4 -> {
            val viewModel = receiver as EditorialViewModel
            // Launches EditorialRefreshBlock in the view model's scope on the shared IO dispatcher
            // and returns without waiting for it.
            Launcher.launch(viewModel.viewModelScope, IoDispatcher.shared, null, EditorialRefreshBlock(viewModel, null), 2)
            Unit
        }

        5 -> {
            val viewModel = receiver as EditorialViewModel
            // The !! throws NullPointerException when the current theme has no product list theme
            // or no custom column buttons. The list must also be non-empty for the index lookup
            // below to succeed.
            val buttons = (viewModel.themeSource as ThemeRepository).currentTheme()
                .productListTheme?.customColumnSizeButtons!!
            val current = viewModel.uiState.value.columnSizeButton
            // indexOf gives -1 for a button not in the list, so next is 0 and the first button is
            // chosen. From the last button, next equals size and the choice wraps to index 0; with
            // 3 buttons and current at index 2, next is 3, so buttons[0] is picked.
            val next = buttons.indexOf(current) + 1
            val theme = if (buttons.size == next) buttons[0] else buttons[next]
            val flow = viewModel.mutableState
            // The compare-and-set loop re-reads the state and retries until no other writer has
            // changed it in between, so concurrent updates to other fields are kept.
            do {
                val value = flow.value
            } while (!flow.compareAndSet(value, value.copy(columnSizeButton = theme)))
            // A button with no column count is stored as -1 under plpColumnSize; apply writes the
            // preference asynchronously.
            val columns = theme.columns ?: -1
            (viewModel.localStore as SharedPrefsStore).preferences.edit().putInt("plpColumnSize", columns).apply()
            Unit
        }

        6 -> {
            val flow = (receiver as EditorialViewModel).mutableState
            do {
                val value = flow.value
                val current = value.pagination
                // Only the boolean is forced to false, while position and theme are kept; a null
                // pagination stays null.
                val pagination = if (current != null) {
                    EditorialPagination(false, current.position, current.theme)
                } else {
                    null
                }
            } while (!flow.compareAndSet(value, value.copy(pagination = pagination)))
            Unit
        }

        7 -> {
            val flow = (receiver as AccountViewModel).mutableState
            do {
                // Each retry builds a fresh ConsumableEvent carrying a Login link config, which
                // replaces any pending link event.
                val value = flow.value
            } while (
                !flow.compareAndSet(
                    value,
                    value.copy(linkEvent = ConsumableEvent(LinkConfig(LinkConfigType.Login))),
                )
            )
            Unit
        }

        8 -> {
            val holder = receiver as StateHolder
            holder.dialog?.dismiss()
            // Clearing the reference after dismissal turns a repeated call into a no-op through
            // the safe call above.
            holder.dialog = null
            Unit
        }

        9 -> {
            (receiver as AppRouter).navigateBack()
            Unit
        }

        10 -> {
            val vm = receiver as AccountDetailsViewModel
            // Email validation runs as a coroutine on the IO dispatcher in the view model's scope,
            // and the action does not wait for it.
            Launcher.launch(vm.viewModelScope, IoDispatcher.shared, null, ValidateEmailAction(vm, null), 2)
            Unit
        }

        11 -> {
            val vm = receiver as AccountDetailsViewModel
            vm.handleValidatedEmailType()
            Unit
        }

        12 -> {
            val vm = receiver as AccountDetailsViewModel
            Launcher.launch(vm.viewModelScope, IoDispatcher.shared, null, ValidateEmailAction(vm, null), 2)
            Unit
        }

        13 -> {
            val vm = receiver as AccountDetailsViewModel
            vm.handleValidatedEmailType()
            Unit
        }

        14 -> {
            (receiver as ScreenPresenter).present()
            Unit
        }

        15 -> {
            val model = receiver as FilterViewModel
            model.onShown()
            Unit
        }

        16 -> {
            val model = receiver as FilterViewModel
            model.onCleared()
            Unit
        }

        17 -> {
            val model = receiver as FilterViewModel
            model.onShown()
            Unit
        }

        18 -> {
            val model = receiver as FilterViewModel
            model.onCleared()
            Unit
        }

        19 -> {
            val model = receiver as FilterViewModel
            model.onShown()
            Unit
        }

        20 -> {
            val model = receiver as FilterViewModel
            model.onCleared()
            Unit
        }

        21 -> {
            SecondLayerDialog.dismiss(receiver as SecondLayerDialog)
            Unit
        }

        22 -> {
            val controller = receiver as SecondLayerController
            val context = controller.context
            val text = controller.text
            // The label is read through FailedBatchStore's value and cast to String. This happens
            // outside runCatching, so a non-String value throws.
            val label = (controller.clipboardConfig.label as FailedBatchStore).value as String
            // runCatching swallows any exception from getting the clipboard service or setting the
            // clip, so a failed copy is silent and the action still returns Unit.
            runCatching {
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                val clip = ClipData.newPlainText(label, text)
                clipboard.setPrimaryClip(clip)
            }
            Unit
        }

        23 -> {
            val model = receiver as FilterViewModel
            model.onDismissed()
            Unit
        }

        // Kind 24 expands the points sheet; kinds 25 and 26 both collapse it.
        24 -> {
            (receiver as PointsSheetState).expandedState.value = true
            Unit
        }

        25 -> {
            (receiver as PointsSheetState).expandedState.value = false
            Unit
        }

        26 -> {
            (receiver as PointsSheetState).expandedState.value = false
            Unit
        }

        27 -> {
            val router = receiver as AppRouter
            // Every call creates a new chat fragment instance and shows it under the tag
            // DigitalGeniusChatFragment.
            router.showFragment(DigitalGeniusChatFragment(), "DigitalGeniusChatFragment", true)
            Unit
        }

        28 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            // On API 30 and above, the view is marked important for content capture. On API 29 and
            // above, a wrapper is built when the view has a session. Below API 29, or with no
            // session, the result is null.
            if (sdk >= Build.VERSION_CODES.R) {
                ContentCaptureCompat.markImportant(view)
            }
            var result: Any? = null
            if (sdk >= Build.VERSION_CODES.Q) {
                val session = ContentCaptureSessions.sessionOf(view)
                if (session != null) {
                    result = ContentCaptureSessionWrapper(session, view)
                }
            }
            result
        }

        else -> {
            val view = receiver as AndroidComposeView
            if (!view.isFocused && !view.hasFocus()) {
                if (view.hasFocus()) {
                    view.findFocus()?.clearFocus()
                    view.clearFocus()
                }
            } else {
                // Focus is cleared only when the view itself is focused or a descendant holds
                // focus.
                view.clearFocus()
            }
            Unit
        }
    }
}
