/*
 * The config a product sheet reads its settings from (app.checkout.screens.ScreenComposable kind 1):
 * the slot kind 0 reads as InfoConfigProvider.
 */
package app.display

typealias ProductDisplayConfig = app.config.InfoConfigProvider
