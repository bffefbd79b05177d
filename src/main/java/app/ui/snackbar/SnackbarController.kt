/*
 * Shows snackbar messages from non-suspending code by launching each display in the given scope on
 * the given host state.
 */
package app.ui.snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarController(val coroutineScope: CoroutineScope, val snackBarHostState: SnackbarHostState) {

    fun showSnackbar(message: String) {
        coroutineScope.launch {
            snackBarHostState.showSnackbar(message)
        }
    }
}
