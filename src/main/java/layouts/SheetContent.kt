/*
 * A sheet's content, by kind: 3 lists a SheetFragment's entries (SheetEntries, with dividers when
 * the flag is set), counting each row drawn into counter, which the sheet's actions read in the
 * same pass (ScreenLambda kind 6).
 */
package layouts

import androidx.compose.runtime.Composer
import app.compose.bridge.ProductComposeCalls
import java.util.concurrent.atomic.AtomicInteger
import sheets.SheetFragment

class SheetContent(
    private val kind: Int,
    private val target: Any?,
    private val counter: AtomicInteger,
    private val flag: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        when (kind) {
            3 -> {
                val fragment = target as SheetFragment
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    ProductComposeCalls.SheetEntries(fragment.entries, counter, flag, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("SheetContent has no kind $kind")
        }
        return Unit
    }
}
