/*
 * The elevation of a view as ComposeHelpers.updateShadowOffset sums it over the view's parents.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ViewElevation {
    @JvmStatic
    fun get(view: View): Float = ViewCompat.getElevation(view)
}
