/*
 * The product list's filter button icon: the list state names it by its config key, as the
 * resource provider's sort and filter painters do, and the drawable of that name is looked up in
 * the app's resources.
 */
package app.listing.compose

import app.productlist.CategoryViewState
import com.dorravex.android.R
import resources.ResourceProvider

/** Config key of the filter button's icon. */
internal val CategoryViewState.filterIcon: String
    get() = "ic_filter"

/** The id of the app drawable named [key], or null when the app has none of that name. */
internal fun ResourceProvider.drawableIdFor(key: String): Int? =
    try {
        R.drawable::class.java.getField(key).getInt(null)
    } catch (e: NoSuchFieldException) {
        null
    }
