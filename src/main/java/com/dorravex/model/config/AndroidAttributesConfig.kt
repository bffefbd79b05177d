/*
 * Android-only options of a module, set by the app rather than decoded (the restock tray passes
 * false and true): whether the module shows a preview, and whether out-of-stock variations may be
 * selected.
 */
package com.dorravex.model.config

data class AndroidAttributesConfig(
    val isPreview: Boolean = false,
    val allowSelectingOutOfStock: Boolean = false,
)
