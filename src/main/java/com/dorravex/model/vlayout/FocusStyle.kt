/*
 * A layout focus style, written from its only caller (app.vlayout.defaults.VLayoutDefaults1, which
 * asks for its serializer). Its constants are not in the tree, so it is left without entries, as
 * GalleryFocusStyle is.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
enum class FocusStyle {
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
