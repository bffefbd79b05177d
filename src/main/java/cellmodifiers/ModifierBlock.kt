/*
 * A modifier step of an R8 lambda group, in the compiled form of `@Composable Modifier.() ->
 * Modifier` (modifier, Composer, changed flags). Kind 24 is the super cell image's size when the
 * card is not vertical (app.productcell3's ProductCellContent; the vertical card sizes it with
 * SuperImageSizeModifier): the image fills the cell. That reading of kind 24 is a guess.
 */
package cellmodifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierBlock(private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        check(kind == 24) { "ModifierBlock kind $kind" }
        return modifier.fillMaxSize()
    }
}
