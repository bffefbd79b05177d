/*
 * The content of AppHelpers.swipeableImageGallery's ConstraintLayout: marks the content as
 * recomposed for the measure policy, lets the scope collect this pass's constraints, draws the
 * gallery (SwipeableGallery, with the paging arrows of PagingOverlayContent), and asks for a new
 * measure when the declared helpers changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gallery

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.bridge.Helpers2ComposeCalls
import app.plp.gallery.PagingOverlayContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.coroutines.CoroutineScope
import runtime.ComposeUtils
import runtime.shouldExecute

/**
 * The content block of a ConstraintLayout. It draws the swipeable gallery with the layout scope,
 * pager and product state it was built with.
 */
class GalleryContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val invalidation: () -> Unit,
    private val config: ImageSwipeConfig?,
    private val screenOrigin: ScreenOrigin,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val imageUrls: List<String>,
    private val options: ProductCellOptions,
    private val flingBehavior: TargetedFlingBehavior,
    private val content: ComposableLambda,
    private val productState: ProductState,
    private val nudgeOffset: State<Float>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changed is passed as the force flag. The second argument is false only when the
        // low two bits equal 2. For example, changed 2 gives no force and false, so the body may
        // skip; changed 3 gives force.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Writing the tracker marks this content as recomposed for the measure policy that
            // reads it.
            contentTracker.value = Unit
            // The hash is saved before reset clears the scope. The check after drawing then tells
            // whether this pass declared different helpers.
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            // The two overlays differ only in kind, 0 and 1, and share the same config.
            Helpers2ComposeCalls.SwipeableGallery(
                scope, config, screenOrigin, coroutineScope, pagerState, imageUrls, options, flingBehavior, content,
                productState, nudgeOffset, PagingOverlayContent(config, 0), PagingOverlayContent(config, 1), composer, 0
            )
            // A new measure is requested only when the helpers hash changed, so an unchanged
            // layout triggers nothing extra.
            if (scope.helpersHashCode != previousHelpersHashCode) {
                // invalidation is not called here directly; it is handed with the composer to
                // ComposeUtils.sideEffect.
                ComposeUtils.sideEffect(invalidation, composer)
            }
        } else {
            // When skipped, the previous pass's gallery and tracker value stay as they are.
            composer.skipToGroupEnd()
        }
    }
}
