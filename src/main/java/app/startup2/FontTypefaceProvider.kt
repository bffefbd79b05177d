/*
 * Supplies typefaces by style name, preferring a font file in the app's files directory over the
 * matching bundled typeface. The ten bundled typefaces are loaded once at construction, while
 * loadFont checks for a file on every getTypeface call.
 */
package app.startup2

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.dorravex.model.config.FontType
import java.io.File
import app.links.AnalyticsTracker

class FontTypefaceProvider(val context: Context) : AnalyticsTracker {

    /**
     * Each bundled typeface is fetched once through U1.k_2.a when the provider is built and may be
     * null; that null is returned when no override file exists.
     */
    val regularTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296260)
    val boldTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296256)
    val italicTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296257)
    val lightTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296258)
    val mediumTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296259)
    val secondaryRegularTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296266)
    val secondaryBoldTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296262)
    val secondaryItalicTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296263)
    val secondaryLightTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296264)
    val secondaryMediumTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296265)

    // A "<type>.ttf" file in files/fonts takes precedence over the bundled typeface.
    fun loadFont(type: FontType, fallback: Typeface?): Typeface? {
        // The file name is type.name plus .ttf, looked up under files/fonts. The check repeats on
        // every call, so a file added later is picked up without rebuilding the provider.
        val directory = File(context.filesDir, "fonts")
        val file = File(directory, "${type.name}.ttf")
        // When the file exists, a new Typeface is created from it on each call; otherwise the
        // fallback is returned unchanged, even if it is null.
        return if (file.exists()) {
            Typeface.createFromFile(file.absolutePath)
        } else {
            fallback
        }
    }

    override fun getTypeface(fontType: String): Typeface? {
        // Matching is exact and case-sensitive, so any other string falls back to the regular
        // style; for example, "Bold" yields the regular typeface.
        return when (fontType) {
            "regular" -> loadFont(FontType.Regular, regularTypeface)
            "bold" -> loadFont(FontType.Bold, boldTypeface)
            "italic" -> loadFont(FontType.Italic, italicTypeface)
            "light" -> loadFont(FontType.Light, lightTypeface)
            "medium" -> loadFont(FontType.Medium, mediumTypeface)
            "secondaryRegular" -> loadFont(FontType.SecondaryRegular, secondaryRegularTypeface)
            "secondaryBold" -> loadFont(FontType.SecondaryBold, secondaryBoldTypeface)
            "secondaryItalic" -> loadFont(FontType.SecondaryItalic, secondaryItalicTypeface)
            "secondaryLight" -> loadFont(FontType.SecondaryLight, secondaryLightTypeface)
            "secondaryMedium" -> loadFont(FontType.SecondaryMedium, secondaryMediumTypeface)
            else -> loadFont(FontType.Regular, regularTypeface)
        }
    }
}
