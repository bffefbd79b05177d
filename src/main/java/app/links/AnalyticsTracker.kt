/*
 * Supplies the app's typefaces by style name ("regular", "bold", "secondaryLight"...), for views
 * that set fonts themselves. FontTypefaceProvider implements it.
 */
package app.links

import android.graphics.Typeface

interface AnalyticsTracker {
    fun getTypeface(fontType: String): Typeface?
}
