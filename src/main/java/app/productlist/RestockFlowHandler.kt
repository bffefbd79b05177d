/*
 * Routes each incoming value through one flow operator chosen by stage: page mapping,
 * restock-state updates, distinct filtering, drop-while, context switching, back-gesture progress,
 * running reductions, interaction tracking and restock cleanup. The three untyped fields hold
 * different objects for each stage, and emit casts them back, so a mismatched stage and object
 * throw ClassCastException. The typed constructors fix their own stage; the two general ones take
 * it from the caller.
 */
package app.productlist

import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import com.dorravex.model.api.product.Product
import app.api.ApiSuccess
import androidx.paging.map
import app.restock.RestockNotificationUseCase
import app.ui.RestockPredicate
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/** Marks an accumulator or previous value that holds nothing yet. */
val UNSET = Any()

class RestockFlowHandler : FlowCollector<Any?> {
    /**
     * Selects the emit branch; any value other than 0 to 9 falls into the final branch, which
     * reads action as a product id.
     */
    val stage: Int
    val upstream: Any?
    val scope: Any?
    val action: Any?

    constructor(scope: Any?, action: Serializable, upstream: FlowCollector<Any?>, stage: Int) {
        this.stage = stage
        this.scope = scope
        this.action = action
        this.upstream = upstream
    }

    constructor(upstream: Any?, scope: Any?, action: Any?, stage: Int) {
        this.stage = stage
        this.upstream = upstream
        this.scope = scope
        this.action = action
    }

    /**
     * Builds the drop-while stage; if matched starts true, every value passes and the predicate
     * never runs.
     */
    constructor(matched: Ref.BooleanRef, upstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        stage = 3
        scope = matched
        this.upstream = upstream
        action = predicate
    }

    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, upstream: FlowCollector<Any?>) {
        stage = 6
        scope = accumulator
        action = operation
        this.upstream = upstream
    }

    /**
     * Builds the context-switching stage: upstream holds the target context, scope holds its
     * thread context elements (computed once here, not on each emit), and action holds a lambda
     * that forwards to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        stage = 4
        upstream = emitContext
        scope = emitContext.fold(0) { count, _ -> count + 1 }
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        action = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // Re-emits the current page data transformed with the latest map
                val output = upstream as FlowCollector<Any?>
                val entries = value as HashMap<*, *>
                val pagingData = scope as PagingData<*>
                // Pairs each incoming map with the PagingData in scope and the view model in
                // action; only the mapped page data goes downstream.
                val viewModel = action as EditorialViewModel
                output.emit((pagingData as PagingData<Product>).map { product ->
                    viewModel.productStateMapper.createProductState(product, entries.containsKey(product.id))
                })
            }
            1 -> {
                val restockEnabled = value as Boolean
                val model = scope as RestockPredicate
                val state = upstream as MutableState<Boolean>
                // When restock is disabled the state becomes false without reading the predicate;
                // otherwise the predicate's current value is called with the setting's current
                // value and whenRestockEnabled.
                state.value = if (restockEnabled) {
                    val predicate = (action as State<(Any?, Any?) -> Boolean>).value
                    predicate(model.setting.current(), model.whenRestockEnabled.value)
                } else {
                    false
                }
            }
            2 -> {
                // Emits only when the value differs from the previously emitted one
                val previous = action as Ref.ObjectRef<Any?>
                val areEquivalent = scope as (Any?, Any?) -> Boolean
                val last = previous.element
                // While previous holds UNSET the value passes without comparison; after that
                // areEquivalent decides, so inputs 1, 1, 2 send only 1 and 2.
                if (last === UNSET || !areEquivalent(last, value)) {
                    previous.element = value
                    val collector = upstream as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            3 -> {
                // Drops values until the predicate first fails, then passes everything through
                val collector = upstream as FlowCollector<Any?>
                val matched = scope as Ref.BooleanRef
                // Once matched is set, the predicate is never called again; with a predicate of
                // value < 3, inputs 1, 4, 2 send 4 and 2.
                if (matched.element) {
                    collector.emit(value)
                } else if (!(action as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
            4 -> {
                val emitContext = upstream as CoroutineContext
                // Runs the forwarding lambda in emitContext without dispatching and installs the
                // precomputed thread context elements for that call.
                withContext(emitContext) { (action as suspend (Any?) -> Unit)(value) }
            }
            5 -> {
                val backEvent = value as BackEventCompat
                val entries = (upstream as MutableState<List<*>>).value
                // With one entry or none the gesture is ignored, so the flag and progress change
                // only when there is an entry to go back to.
                if (entries.size > 1) {
                    val backInProgress = scope as MutableState<Boolean>
                    backInProgress.value = true
                    val progress = action as MutableFloatState
                    progress.floatValue = backEvent.progress
                }
            }
            6 -> {
                // Running reduce: the first value seeds the accumulator
                val accumulator = scope as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // With addition, inputs 1, 2, 3 emit 1, 3, 6; every intermediate result goes
                // downstream.
                accumulator.element = if (current === UNSET) {
                    value
                } else {
                    (action as suspend (Any?, Any?) -> Any?)(current, value)
                }
                val collector = upstream as FlowCollector<Any?>
                collector.emit(accumulator.element)
            }
            7 -> {
                val accumulator = scope as Ref.ObjectRef<Any?>
                // Unlike stage 6 there is no seeding check; with addition and an accumulator
                // starting at 10, inputs 1, 2 emit 11 and 13.
                accumulator.element = (action as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                val collector = upstream as FlowCollector<Any?>
                collector.emit(accumulator.element)
            }
            8 -> {
                val interaction = value as Interaction
                val interactions = upstream as ArrayList<Interaction>
                // End events remove the start event they refer to; interaction types not listed
                // leave the list unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // After Press then Hover Enter, releasing the press leaves Enter as latest; an
                // empty list gives null.
                val latest = interactions.lastOrNull()
                (scope as CoroutineScope).launch { (action as suspend (Interaction?) -> Unit)(latest) }
            }
            9 -> {
                val interaction = value as Interaction
                val interactions = upstream as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val latest = interactions.lastOrNull()
                (scope as CoroutineScope).launch { (action as suspend (Interaction?) -> Unit)(latest) }
            }
            else -> {
                val productId = action as String
                val useCase = scope as RestockNotificationUseCase
                val collector = upstream as FlowCollector<Any?>
                // Only a success clears stored data, and it does so before the value is forwarded:
                // records for this product are filtered out of the repository and the notification
                // store is cleared for it.
                if (value is ApiSuccess<*>) {
                    // Drop the stored record for this product once the server call succeeded
                    val repository = useCase.repository
                    val remaining = repository.getRestockNotifications().orEmpty().filter { record ->
                        record.productId != productId
                    }
                    repository.setRestockNotifications(remaining)
                    useCase.notificationStore.removeAllRestockNotifications(productId).collect()
                }
                // Every result, success or not, is forwarded unchanged.
                collector.emit(value)
            }
        }
    }
}
