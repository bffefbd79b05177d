/*
 * A sheet's actions row, by kind: 0 shows how many entries the sheet's content drew in this pass
 * (the counter SheetContent fills; ScreenLambda kind 6).
 */
package sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import com.dorravex.android.R
import java.util.concurrent.atomic.AtomicInteger

class SheetActions(private val counter: AtomicInteger, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        when (kind) {
            0 -> if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                ProductComposeCalls.SheetCount(counter.get(), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("SheetActions has no kind $kind")
        }
        return Unit
    }
}

/** The number of entries a sheet lists, as "n items". */
@Composable
fun SheetCount(count: Int) {
    Text(
        text = pluralStringResource(R.plurals.sheet_entries, count, count),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
