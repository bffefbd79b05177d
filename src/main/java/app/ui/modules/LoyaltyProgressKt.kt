/*
 * The loyalty points summary's progress bar (app.ui.animation.LoyaltyContentLambda branch 1): how
 * far the customer is towards the next reward, as a linear bar across the constraint it is given.
 * `pointsPerReward` is the whole way (the value the summary's caller keeps in its Ref.IntRef); the
 * bar is empty when it is not positive. Written from the caller; the original is not in the tree.
 */
package app.ui.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary

@Composable
fun LoyaltyProgressBar(
    modifier: Modifier,
    summary: VLoyaltyPointsSummary,
    pointsPerReward: Int,
    data: LoyaltyRewardSummary,
) {
    val progress = if (pointsPerReward > 0) {
        ((pointsPerReward - data.pointsUntilNextReward).toFloat() / pointsPerReward).coerceIn(0f, 1f)
    } else {
        0f
    }
    LinearProgressIndicator(progress = progress, modifier = modifier.fillMaxWidth())
}

object LoyaltyProgressKt {
    /** LoyaltyProgressBar in the call form of the decompiled bodies (the Composer, the change flags). */
    @JvmStatic
    fun LoyaltyProgressBar(
        modifier: Modifier,
        summary: VLoyaltyPointsSummary,
        pointsPerReward: Int,
        data: LoyaltyRewardSummary,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) { app.ui.modules.LoyaltyProgressBar(modifier, summary, pointsPerReward, data) }
}
