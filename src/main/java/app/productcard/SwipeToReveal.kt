/*
 * Swipe to reveal for product cards in a vertical list: SwipeToRevealItem lets the card be dragged
 * to the start to uncover the options' end actions drawn behind it; released past half their
 * width it stays open, else it closes, and it closes again once the options report the action
 * used. With the options disabled the card is drawn alone. The default end actions are none.
 */
package app.productcard

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import app.compose.screens.SwipeToRevealOptions
import kotlin.math.roundToInt

typealias SwipeToRevealActionOptions = SwipeToRevealOptions

/** End actions that draw nothing: a card with these options has nothing to uncover. */
val defaultSwipeRevealActions: ComposableLambda =
    composableLambdaInstance(0x53776970, false, { _: Composer, _: Int -> Unit })

@Composable
fun SwipeToRevealItem(options: SwipeToRevealActionOptions, content: @Composable () -> Unit) {
    if (!options.enabled) {
        content()
        return
    }
    var offset by remember { mutableFloatStateOf(0f) }
    var actionsWidth by remember { mutableIntStateOf(0) }
    LaunchedEffect(options.actionUsed) {
        if (options.actionUsed) offset = 0f
    }
    val dragState = rememberDraggableState { delta ->
        offset = (offset + delta).coerceIn(-actionsWidth.toFloat(), 0f)
    }
    Box {
        Row(modifier = Modifier.align(Alignment.CenterEnd).onSizeChanged { actionsWidth = it.width }) {
            options.endActions.invoke(currentComposer, 0)
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = { offset = if (offset < -actionsWidth / 2f) -actionsWidth.toFloat() else 0f },
                ),
        ) {
            content()
        }
    }
}
