/*
 * The addresses screen's content slot (app.compose.lambdas.ComposeLambda2 case 21, kind 9): inside the
 * scaffold's padding, the first commit's address form screen (app.compose.ComposableLambda key 9:
 * the theme, the billing/shipping form view, the screen's state and the fragment), which sets the
 * form up from the customer's addresses and saves both through its button.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.ComposableLambda

class ScreenContentLambda(
    val theme: Any?,
    val form: Any?,
    val screenState: MutableState<*>,
    val fragment: Any?,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier = Modifier.padding(padding as? PaddingValues ?: PaddingValues())) {
                ComposableLambda(theme, form, screenState, fragment, kind).invoke(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
