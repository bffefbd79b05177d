/*
 * Composable body for a product cell's corner tag. invoke unpacks the box scope, composer and
 * change flags from its three untyped arguments. It then either asks
 * ProductCellUtils.cornerTagGate to draw the tag or skips to the end of the group.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.content

import androidx.compose.runtime.InternalComposeApi
import alignment.AlignmentKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import app.functions.ComposableFunction3
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import runtime.shouldExecute
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.core3.ProductCellUtils
import androidx.compose.ui.Modifier

/**
 * A lambda wrapper to pass a Composable function as a parameter.
 * Draws the corner tag of a product inside a box with constraints; [variant] 3
 * aligns the tag inside the box, every other variant draws it with the plain modifier.
 */
class CornerTagLambda(
    @JvmField val tag: CornerTag,
    @JvmField val state: ProductState,
    @JvmField val variant: Int,
) : ComposableFunction3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if (variant == 3) {
            // With bits 2 and 4 both clear the caller gave no change info for the scope, so 4 is
            // set when the composer sees a changed scope and 2 otherwise.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
            }
            val composerImpl = composer as ComposerImpl
            // The second argument is false only when the masked bits equal 18. For example, flags
            // 18 (scope unchanged, bit 16 set, bit 1 clear) gives 18.
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                ProductCellUtils.cornerTagGate(
                    AlignmentKt.align(scope, tag.alignment),
                    tag,
                    state,
                    composerImpl,
                    0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        } else {
            val composerImpl = composer as ComposerImpl
            // This variant never checks the scope, so only bits 16 and 1 matter: flags 16 masks to
            // 16 and makes the second argument false.
            if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                ProductCellUtils.cornerTagGate(
                    Modifier,
                    tag,
                    state,
                    composerImpl,
                    6,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        return Unit
    }
}
