/*
 * The scaffold's slot bodies (compiled composable lambdas: the Composer and the change flags), by
 * kind: 24 the snackbar slot (the snackbar host given the scaffold state's SnackbarHostState), 25
 * the main content given the content padding, 26 the bottom bar. Material provides the FAB
 * placement to the bottom bar as a composition local; FabSpot keeps no width or docked flag, so the
 * bottom bar is drawn without it.
 */
@file:Suppress("UNCHECKED_CAST")

package slots

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer

class SlotLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            24 -> (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as ScaffoldState).snackbarHostState, composer, 0)
            25 -> (first as Function3<Any?, Any?, Any?, Any?>).invoke(second, composer, 0)
            else -> (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        return Unit
    }
}
