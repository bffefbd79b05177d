/*
 * The story page's occasion grid (StoryComposables.renderOccasions) in the call form of the
 * decompiled composable lambdas (app.compose.ComposableLambda key 23), which hold the Composer and
 * the change flags; onEvent gets the product and the index of the occasion tapped.
 */
package app.product.detail

import androidx.compose.runtime.Composer
import app.concierge.composeInto
import com.dorravex.model.theme.story.StoryTheme

fun StoryComposables.Story(
    viewModel: ProductRecommendationsViewModel?,
    state: ViewState?,
    theme: StoryTheme?,
    onEvent: ((Any?, Any?) -> Unit)?,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    renderOccasions(viewModel!!, state!!, theme) { product, index -> onEvent?.invoke(product, index) }
}
