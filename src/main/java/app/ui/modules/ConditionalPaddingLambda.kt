/*
 * Implements a function from Modifier, Composer and Int to Modifier that adds the loyalty points
 * calculator's padding to the given modifier. It picks one of two composer replace groups
 * depending on whether edgeInsetsPadding is zero.
 */
package app.ui.modules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import app.ui.modifiers.padding

class ConditionalPaddingLambda(
    private val item: VLoyaltyPointsCalculator,
    private val edgeInsetsPadding: Int
) : Function3<Modifier, Composer, Int, Modifier> {
    // both variants apply the calculator's padding, each in its own group
    override fun invoke(modifier: Modifier, composer: Composer, v: Int): Modifier {
        // Each branch starts and ends its own replace group around the padding call, so the
        // composer tracks the zero and non-zero cases separately; every start must stay paired
        // with its end.
        return when (edgeInsetsPadding) {
            0 -> {
                composer.startReplaceGroup(325265437)
                val result = modifier.padding(item.padding)
                composer.endReplaceGroup()
                result
            }
            else -> {
                composer.startReplaceGroup(1855317574)
                val result = modifier.padding(item.padding)
                composer.endReplaceGroup()
                result
            }
        }
    }
}
