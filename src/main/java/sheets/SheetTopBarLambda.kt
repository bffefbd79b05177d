/*
 * A sheet's top bar by kind (app.compose.lambdas.ComposeLambda2 case 22 builds kind 0): the count of
 * the entries the sheet lists (SheetCount).
 */
package sheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SheetTopBarLambda(val sheet: SheetFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SheetCount(sheet.entries.size) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
