/* A colour resource in the context's theme (ContextCompat.getColor). */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ResourceCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
