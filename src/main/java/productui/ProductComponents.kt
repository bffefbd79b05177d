/*
 * Product page pieces in the call form of app.compose.lambdas.ComposeLambda2 (cases 18 and 19), which
 * holds the Composer. LoyaltyPointsSummary: the loyalty points module's labels over the customer's
 * reward summary (rewards collected, points to the next reward). OptionValueItem: one option value
 * of an options selector, with its colour swatch when the option has a hex code for it, dimmed while
 * its variation is out of stock or disabled, outlined while selected; a tap hands the variation to
 * onSelect.
 */
package productui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VOptionsSelector
import labels.LabelWithDefaults

/**
 * Each function builds a composable lambda and runs it at once with the caller's Composer.
 */
object ProductComponents {
    /**
     * The cast depends on a no-argument composable lambda taking a Composer and an Int changed
     * flag at run time; the caller's changed value goes in unaltered.
     */
    @Suppress("UNCHECKED_CAST")
    fun LoyaltyPointsSummary(
        modifier: Modifier,
        module: VLoyaltyPointsSummary,
        summary: LoyaltyRewardSummary,
        composer: Composer,
        changed: Int,
    ) {
        // Six labels in fixed order: title, rewards collected, info, points to the next reward,
        // then the two progress labels.
        val content: @Composable () -> Unit = {
            Column(modifier = modifier) {
                // A text label takes its text from the module's label and uses that same label as
                // its theme; a missing label gives null text.
                LabelWithDefaults(text = module.pointsTitleLabel?.text, theme = module.pointsTitleLabel)
                // The two numbers come from the summary through toString and are themed by the
                // module's value labels; for example, 2 rewards collected shows "2".
                LabelWithDefaults(text = summary.numberOfRewardsCollected.toString(), theme = module.pointsValueLabel)
                LabelWithDefaults(text = module.pointsInfoLabel?.text, theme = module.pointsInfoLabel)
                LabelWithDefaults(text = summary.pointsUntilNextReward.toString(), theme = module.progressValueLabel)
                LabelWithDefaults(text = module.progressValueInfoLabel?.text, theme = module.progressValueInfoLabel)
                LabelWithDefaults(text = module.progressInfoLabel?.text, theme = module.progressInfoLabel)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The selector and display type are taken but not read in the body.
     */
    @Suppress("UNCHECKED_CAST")
    fun OptionValueItem(
        modifier: Modifier,
        selector: VOptionsSelector,
        valueName: String,
        optionHexCode: Map<String, String>,
        isSelected: Boolean,
        isDisabled: Boolean,
        type: OptionDisplayType,
        state: ProductVariationState,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Stock and enabled state act separately: an out-of-stock variation that is not disabled
        // is dimmed to 0.4 but stays tappable, while a disabled one is dimmed and not tappable. A
        // selected value gets a 2 dp black border, and any other a 1 dp light grey one.
        val content: @Composable () -> Unit = {
            val available = state.isInStock && !isDisabled
            Row(
                modifier = modifier
                    .alpha(if (available) 1f else 0.4f)
                    .border(if (isSelected) 2.dp else 1.dp, if (isSelected) Color.Black else Color.LightGray)
                    .clickable(enabled = !isDisabled) { onSelect(state) }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The swatch is looked up by the value's name, so a value with no entry in the map
                // draws no box.
                val hex = optionHexCode[valueName]
                if (hex != null) {
                    // The hex string is parsed with transparent passed as the default, so the 16
                    // dp box is drawn even when the string does not parse.
                    Box(
                        modifier = Modifier.size(16.dp)
                            .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, hex)))
                    )
                }
                // The name keeps a 4 dp gap from the swatch and is drawn with no label theme.
                LabelWithDefaults(modifier = Modifier.padding(start = 4.dp), text = valueName, theme = null)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
