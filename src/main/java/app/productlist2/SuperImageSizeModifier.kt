/*
 * Builds a modifier by applying e(1f) to the given one, then g with superVM.c() multiplied by the
 * image theme's multiplier, which falls back to 1 when the view, image, theme or multiplier is
 * null.
 */
package app.productlist2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxWithConstraintsScope as c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.times
import com.dorravex.model.theme.plp.super_cell.SuperImageView

class SuperImageSizeModifier(private val superVM: c_2, private val superImageView: SuperImageView?):
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        val m = modifier.fillMaxWidth(1f)
        return m.height(superVM.maxWidth * (superImageView?.image?.theme?.multiplier ?: 1f))
    }

    /** The form app.productcell3's ProductCellContent builds, with the R8 lambda group's kind (0). */
    @Suppress("UNUSED_PARAMETER")
    constructor(superVM: c_2, superImageView: SuperImageView?, kind: Int) : this(superVM, superImageView)
}
