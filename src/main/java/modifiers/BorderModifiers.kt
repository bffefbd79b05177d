/*
 * Modifier steps under the name the decompiled app.productcell4.ProductImageContent calls: the
 * conditional modifier (app.ui.modifiers.conditional) with ProductCellImageSizer steps as branches.
 */
package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell.ProductCellImageSizer
import app.ui.modifiers.conditional

object BorderModifiers {
    /** [modifier] with [ifTrue]'s sizing when [condition] holds, otherwise [ifFalse]'s if given. */
    @JvmStatic
    fun conditional(
        modifier: Modifier,
        condition: Boolean,
        ifFalse: ProductCellImageSizer?,
        ifTrue: ProductCellImageSizer,
    ): Modifier {
        val falseStep: (@Composable Modifier.() -> Modifier)? = if (ifFalse == null) null else { { ifFalse(this) } }
        return modifier.conditional(condition, falseStep) { ifTrue(this) }
    }
}
