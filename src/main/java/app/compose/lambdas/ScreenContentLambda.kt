/*
 * The addresses screen's content slot (app.compose.lambdas.ComposeLambda2 case 21, kind 9): inside the
 * scaffold's padding, the address form view the screen state holds (nothing while it holds none).
 * The theme and view model are the screen's; the form view reads and saves its own fields.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import addresses.AddressFormView

class ScreenContentLambda(
    val theme: Any?,
    val viewModel: Any?,
    val screenState: MutableState<*>,
    val fragment: Any?,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val formView = screenState.value as AddressFormView?
            if (formView != null) {
                AndroidView(
                    factory = { formView },
                    modifier = Modifier.fillMaxSize().padding(padding as? PaddingValues ?: PaddingValues()),
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
