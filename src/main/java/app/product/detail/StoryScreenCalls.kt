/*
 * Java access (app.product.detail.StoryScreenLambda) to the recommendations view model's config,
 * an internal property.
 */
@file:JvmName("StoryScreenCalls")

package app.product.detail

import app.config.VennConfig

fun vennConfigOf(viewModel: ProductRecommendationsViewModel): VennConfig = viewModel.vennConfig
