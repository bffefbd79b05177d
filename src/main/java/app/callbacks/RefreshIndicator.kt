/*
 * The refresh control of ScreenContentLambda case 16: a progress indicator while the captured flag
 * says the content is refreshing, else a refresh button that runs the callback (none without one).
 */
package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

object RefreshIndicator {

    /** A composable lambda compiles to a Function2 of the Composer and the change flags; flags 1 make its group run. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(isRefreshing: Ref.BooleanRef?, refresh: (() -> Unit)?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                if (isRefreshing?.element == true) {
                    CircularProgressIndicator()
                } else if (refresh != null) {
                    IconButton(onClick = refresh) { Icon(Icons.Filled.Refresh, contentDescription = "Refresh") }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
