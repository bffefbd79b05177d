/*
 * Java access to material3's Scaffold (its compiled name carries the FabPosition/Color mangling)
 * for the homepage scaffold's decompiled body (app.home.HomepageContent): the arguments in
 * Scaffold's order with the Compose default mask; a bit set in [defaults] (0 modifier, 1 top bar,
 * 2 bottom bar, 3 snackbar host, 4 floating button, 5 its position, 6 container colour, 7 content
 * colour, 8 window insets) takes that parameter's default.
 */
@file:JvmName("ScaffoldKt")

package app.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.screens.composeIn

@JvmName("Scaffold")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun scaffoldWithDefaults(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
    content: Any?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    fun slot(bit: Int, value: Any?): @Composable () -> Unit =
        if (defaults and bit != 0 || value == null) ({}) else value as @Composable () -> Unit
    val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    androidx.compose.material3.Scaffold(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        topBar = slot(2, topBar),
        bottomBar = slot(4, bottomBar),
        snackbarHost = slot(8, snackbarHost),
        floatingActionButton = slot(16, floatingActionButton),
        // FabPosition is a value class over this Int (its hashCode is the Int).
        floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else
            listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
                .first { it.hashCode() == floatingActionButtonPosition },
        containerColor = container,
        contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        // A remembered composable lambda is a Function2 first to Kotlin's arity check, so it is
        // called through its padding form.
        content = if (content is ComposableLambda) ({ padding -> content.invoke(padding, currentComposer, 0); Unit })
            else content as @Composable (PaddingValues) -> Unit,
    )
}
