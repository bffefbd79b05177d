/*
 * The pieces of material's Scaffold layout that the decompiled loyalty bodies (app.ui.animation.
 * LoyaltyPointsContent kinds 2 and 3) use: the slot ids, the FAB spacing, the layout itself (a
 * SubcomposeLayout measured by LoyaltyPointsContent kind 3), the content padding holder and the
 * placement step. Material keeps these private; they follow its ScaffoldLayout.
 */
@file:Suppress("UNCHECKED_CAST")

package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import app.ui.animation.LoyaltyPointsContent
import fab.FabSpot

typealias ScaffoldParams = WindowInsets
typealias ScaffoldState = androidx.compose.material.ScaffoldState

enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** The content padding the measuring body writes before it subcomposes the main content. */
class ScaffoldStateHolder : PaddingValues {
    val paddingState: MutableState<PaddingValues> = mutableStateOf(PaddingValues(0.dp))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        paddingState.value.calculateLeftPadding(layoutDirection)

    override fun calculateTopPadding(): Dp = paddingState.value.calculateTopPadding()

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        paddingState.value.calculateRightPadding(layoutDirection)

    override fun calculateBottomPadding(): Dp = paddingState.value.calculateBottomPadding()
}

object ScaffoldLayout {
    val fabSpacing: Dp = 16.dp

    /** The scaffold's layout: its slots subcomposed and placed by LoyaltyPointsContent kind 3. */
    @JvmStatic
    fun scaffold(
        fabPosition: Int,
        topBar: Function2<Any?, Any?, Any?>,
        content: ComposableLambda,
        snackbar: ComposableLambda,
        fab: Function2<Any?, Any?, Any?>,
        insets: WindowInsets,
        bottomBar: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val holder = remember { ScaffoldStateHolder() }
        SubcomposeLayout { constraints ->
            LoyaltyPointsContent(topBar, snackbar, fab, fabPosition, insets, holder, bottomBar, content)
                .invoke(this, constraints) as MeasureResult
        }
    }
}

/** Places the measured slots: content under the top bar, the bars at the edges, snackbar and FAB at their offsets. */
class ScaffoldPlacement(
    private val content: List<Any?>,
    private val topBar: List<Any?>,
    private val snackbar: List<Any?>,
    private val bottomBar: List<Any?>,
    private val fab: List<Any?>,
    private val topBarHeight: Int,
    private val layoutHeight: Int,
    private val snackbarOffsetFromBottom: Int,
    private val bottomBarHeight: Int?,
    private val fabPlacement: FabSpot?,
    private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        content.forEach { (it as Placeable).place(0, topBarHeight) }
        topBar.forEach { (it as Placeable).place(0, 0) }
        snackbar.forEach { (it as Placeable).place(0, layoutHeight - snackbarOffsetFromBottom) }
        bottomBar.forEach { (it as Placeable).place(0, layoutHeight - (bottomBarHeight ?: 0)) }
        if (fabPlacement != null) {
            fab.forEach { (it as Placeable).place(fabPlacement.left, layoutHeight - (fabOffsetFromBottom ?: 0)) }
        }
    }
}
