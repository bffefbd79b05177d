/*
 * The theme border of a modifier (app.ui.border.BorderModifiers) under the package the decompiled
 * composables of app.ui.helpers.ComposeHelpers and app.productcell3 import.
 */
package borders

typealias BorderModifiers = app.ui.border.BorderModifiers
