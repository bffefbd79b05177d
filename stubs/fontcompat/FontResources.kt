/*
 * Stand-in (androidx.core font loading, as the decompiled helpers name it): loads the font
 * resource [id] in [style], telling [callback] when it is ready.
 */
package fontcompat

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object FontResources {
    @JvmStatic
    fun load(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, id, value, style, callback)
}
