/*
 * The content of one loyalty reward row's ConstraintLayout (app.ui.compose2.ShopListContent tag 4;
 * the same body as kind 2 of app.chat.WalletContentLambda): marks the content as recomposed for the
 * measure policy, lets the scope collect this pass's constraints, draws the reward image (the
 * carousel's image size, 8 to its left) that a tap hands to the rewards callback through
 * app.tasks.LazyTypeTask kind 2, and asks for a new measure when the declared helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.screens.ThemedImage
import app.compose.screens.composeIn
import app.tasks.LazyTypeTask
import app.ui.modifiers.padding
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import runtime.ComposeUtils
import runtime.shouldExecute

class RewardCellContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val invalidation: Function0<*>,
    private val reward: LoyaltyReward,
    private val onRewardClick: Function4<*, *, *, *, *>,
    private val blockId: String?,
    private val carousel: VLoyaltyRewardsCarousel?,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            composeIn(composer) {
                // The image is the only child, on the one reference taken from the scope.
                val imageRef = scope.createRef()
                val onClick = remember(reward, onRewardClick, blockId) { LazyTypeTask(reward, onRewardClick, blockId, 2) }
                ThemedImage(
                    modifier = with(scope) { Modifier.constrainAs(imageRef) {} }
                        .padding(Padding(0, 0, 0, 8))
                        .clickable { onClick() },
                    // A reward without an image shows an empty url.
                    url = reward.image ?: "",
                    imageTheme = carousel?.imageSize,
                )
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                ComposeUtils.sideEffect(invalidation as () -> Unit, composer)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
