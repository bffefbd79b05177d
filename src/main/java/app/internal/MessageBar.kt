/*
 * material3's Snackbar for a SnackbarData in the call form of the decompiled restarter
 * (app.internal.ContentRecomposeLambda): the data, modifier, shape and five colours (container,
 * content, action, action content, dismiss action content, packed), then the Composer, the change
 * flags and the default mask (bit 1 the modifier, 2 the shape, 3 to 7 the colours). R8 dropped the
 * actionOnNewLine argument, which the callers leave at its default, false.
 */
package app.internal

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.compose.screens.composeIn

object MessageBar {
    @JvmStatic
    fun render(
        data: MessageData?,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Snackbar(
            snackbarData = data!!,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            shape = if (defaults and 4 != 0 || shape == null) SnackbarDefaults.shape else shape,
            containerColor = if (defaults and 8 != 0) SnackbarDefaults.color else Color(containerColor.toULong()),
            contentColor = if (defaults and 16 != 0) SnackbarDefaults.contentColor else Color(contentColor.toULong()),
            actionColor = if (defaults and 32 != 0) SnackbarDefaults.actionColor else Color(actionColor.toULong()),
            actionContentColor = if (defaults and 64 != 0) SnackbarDefaults.actionContentColor else Color(actionContentColor.toULong()),
            dismissActionContentColor = if (defaults and 128 != 0) SnackbarDefaults.dismissActionContentColor else Color(dismissActionContentColor.toULong()),
        )
    }
}
