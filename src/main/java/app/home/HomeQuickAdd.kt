/*
 * The home modules' quick add (a product row's "Add to bag" for a product with several
 * variations): the variation sheet of the product, opened by the router of the activity that shows
 * the home, tracked as the home's.
 */
package app.home

import android.content.Context
import android.content.ContextWrapper
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.android.main.MainActivity

internal fun homeQuickAdd(context: Context): (Any?) -> Unit = { value ->
    val productId = value as String
    var current: Context? = context
    while (current is ContextWrapper && current !is MainActivity) current = current.baseContext
    (current as? MainActivity)?.getNavigator()
        ?.showVariationSelector(productId, null, null, ScreenLocation(TrackingSource.HOME, productId))
}
