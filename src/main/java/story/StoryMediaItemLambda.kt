/*
 * The cell body of the story media grid (app.ui.dispatch.ComposeDispatchFunction kind 18): cell i is
 * StoryComposables.renderMedia of entry i, a Shopify media entry (kind 0) or an image config (kind 1),
 * and a tap hands the product and the cell's index to onMediaClicked.
 */
package story

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.product.detail.ProductRecommendationsViewModel
import app.product.detail.StoryComposables
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme

class StoryMediaItemLambda(
    val items: List<*>,
    val viewModel: ProductRecommendationsViewModel,
    val state: ProductState?,
    val theme: StoryTheme?,
    val onMediaClicked: Function2<*, *, *>,
    val kind: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val entry = items[index]
        val content: @Composable () -> Unit = {
            StoryComposables.renderMedia(
                viewModel = viewModel,
                state = state,
                theme = theme,
                media = if (kind == 0) entry as ShopifyMedia? else null,
                config = if (kind == 1) entry as ImageConfig? else null,
                index = index,
                onOccasionClicked = onMediaClicked as (ProductState?, Int) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
