/*
 * The config the orders view model reads its themes from, under the name the orders top bar
 * (app.compose.ComposableLambda key 24) reads it by.
 */
package app.orders.viewmodel

import app.config.VennConfig

val OrdersViewModel.themeRepository: VennConfig get() = configProvider
