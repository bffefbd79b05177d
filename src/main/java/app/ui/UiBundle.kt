/*
 * Pairs a predefined UI holder with the UiApplication so both travel together.
 */
package app.ui

import application.UiApplication

internal class UiBundle(
    val uiHolder: PredefinedUIHolder,
    val uiApplication: UiApplication
)
