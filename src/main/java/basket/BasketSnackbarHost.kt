/*
 * The basket screen's snackbar: a host at the bottom of the screen, and its controller provided
 * as LocalSnackbarController, through which the basket tells the discount code's result.
 */
package basket

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.LocalSnackbarController
import app.ui.snackbar.SnackbarController

@Composable
fun BasketSnackbarHost(content: @Composable () -> Unit) {
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val controller = remember { SnackbarController(scope, hostState) }
    CompositionLocalProvider(LocalSnackbarController provides controller) {
        Box {
            content()
            SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
