/*
 * The story screen's state (its products, app.product.detail.ViewState) under the name the story
 * title list of app.ui.dispatch.ComposeDispatchFunction (kind 19) reads it by: one title row per
 * product of the story, in [actions].
 */
package story

import com.dorravex.model.shared.product.ProductState

typealias StoryActions = app.product.detail.ViewState

/** The story's products, one title row each. */
val StoryActions.actions: List<ProductState> get() = products
