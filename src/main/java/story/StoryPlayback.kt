/*
 * The story screen's view model (app.product.detail.ProductRecommendationsViewModel), under the name
 * the decompiled story grid body of app.ui.dispatch.ComposeDispatchFunction casts to.
 */
package story

typealias StoryPlayback = app.product.detail.ProductRecommendationsViewModel
