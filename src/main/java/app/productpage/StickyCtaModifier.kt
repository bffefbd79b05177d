/*
 * Builds the size modifier for a sticky call-to-action, where a variant number picks either a
 * fixed dp height from the SmartStickyCta or a layout weight. The file-level suppression lets the
 * code construct LayoutWeightElement directly, and the weight branches chain that element onto the
 * receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productpage

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.plp.SmartStickyCta

class StickyCtaModifier(private val cta: SmartStickyCta, private val variant: Int) {
    @Composable
    fun Modifier.invoke(): Modifier {
        // Variant 0 reads cta.height, 3 reads the share icon's weight, and 5 and 7 read
        // buttonWeight. Every other value, negatives included, uses buttonMaxHeight, and any null
        // height throws.
        return when (variant) {
            0 -> this.height(cta.height?.dp!!)
            1 -> this.height(cta.buttonMaxHeight!!.dp)
            2 -> this.height(cta.buttonMaxHeight!!.dp)
            // Without a configured weight the plain Modifier is returned, not the receiver chain
            3 -> cta.ctaIcon?.shareDetails?.weight?.let { weight ->
                val value = weight.toFloat()
                // A weight of 2 yields LayoutWeightElement(2f, fill = true), while 0 or a negative
                // weight throws IllegalArgumentException.
                require(value > 0.0) { "invalid weight; must be greater than zero" }
                this.then(LayoutWeightElement(value.coerceAtMost(Float.MAX_VALUE), true))
            } ?: Modifier
            4 -> this.height(cta.buttonMaxHeight!!.dp)
            5 -> cta.buttonWeight?.let { weight ->
                val value = weight.toFloat()
                require(value > 0.0) { "invalid weight; must be greater than zero" }
                this.then(LayoutWeightElement(value.coerceAtMost(Float.MAX_VALUE), true))
            } ?: Modifier
            6 -> this.height(cta.buttonMaxHeight!!.dp)
            7 -> cta.buttonWeight?.let { weight ->
                val value = weight.toFloat()
                require(value > 0.0) { "invalid weight; must be greater than zero" }
                this.then(LayoutWeightElement(value.coerceAtMost(Float.MAX_VALUE), true))
            } ?: Modifier
            else -> this.height(cta.buttonMaxHeight!!.dp)
        }
    }
}
