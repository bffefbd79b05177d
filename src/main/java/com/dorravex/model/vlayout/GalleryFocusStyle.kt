/*
 * How the full-screen media gallery focuses the tapped media; passed along with a gallery opening
 * and read by no caller, so no style is listed yet.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
enum class GalleryFocusStyle
{
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
