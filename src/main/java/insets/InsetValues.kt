/* An androidx Insets value converted from the platform's Insets (WindowInsetsAnimation bounds). */
package insets

import androidx.core.graphics.Insets

class InsetValues private constructor(val insets: Insets) {
    override fun toString(): String = insets.toString()

    companion object {
        @JvmStatic
        fun fromPlatform(platform: android.graphics.Insets): InsetValues = InsetValues(Insets.toCompatInsets(platform))
    }
}
