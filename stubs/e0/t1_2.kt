/*
 * Bridge (Compose material, not a stand-in): `e0.t1_2.a` = material Scaffold in its compiled form
 * (modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
 * isFabDocked, drawerContent, drawerElevation, drawer colours, backgroundColor, contentColor,
 * content, composer, two changed words, defaults). The defaults mask counts the full parameter
 * list (drawerGesturesEnabled and drawerShape, which the minified form drops, included): bit 15 =
 * backgroundColor, bit 16 = contentColor. Snackbar host, drawer and FAB position keep their defaults.
 */
package e0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object t1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = if (defaults and (1 shl 15) != 0) MaterialTheme.colors.background else Color(backgroundColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState ?: rememberScaffoldState(),
                topBar = (topBar ?: {}) as @Composable () -> Unit,
                bottomBar = (bottomBar ?: {}) as @Composable () -> Unit,
                floatingActionButton = (floatingActionButton ?: {}) as @Composable () -> Unit,
                isFloatingActionButtonDocked = isFloatingActionButtonDocked,
                backgroundColor = background,
                contentColor = if (defaults and (1 shl 16) != 0) contentColorFor(background) else Color(contentColor.toULong()),
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
        (body as Any as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
