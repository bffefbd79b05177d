/*
 * Stand-in (appcompat resource loading, as the decompiled helpers name it): loads a themed colour
 * state list.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

object ContextResources {
    @JvmStatic
    fun getColorStateList(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}
