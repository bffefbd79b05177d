/*
 * Java access to material3's Scaffold (its compiled name carries the FabPosition/Color mangling) for
 * vennScaffold's decompiled themed body, app.compose.screens.ChatSurfaceLambda: the arguments in
 * Scaffold's order; a bit set in [defaults] (7 contentColor, 8 contentWindowInsets) takes that
 * parameter's default.
 */
package app.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.screens.composeIn

object ScaffoldHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, topBar: Any, bottomBar: Any, snackbarHost: Any, floatingActionButton: Any,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        val container = Color(containerColor.toULong())
        Scaffold(
            modifier = modifier,
            topBar = topBar as @Composable () -> Unit,
            bottomBar = bottomBar as @Composable () -> Unit,
            snackbarHost = snackbarHost as @Composable () -> Unit,
            floatingActionButton = floatingActionButton as @Composable () -> Unit,
            // FabPosition is a value class over this Int (its hashCode is the Int).
            floatingActionButtonPosition = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
                .first { it.hashCode() == floatingActionButtonPosition },
            containerColor = container,
            contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}
