/*
 * Which button the toolbar of a pushed screen shows; passed between screens by name.
 */
package com.dorravex.model.theme.login

enum class ToolbarStyle {
    BackButton,
    WithBasket,
}
