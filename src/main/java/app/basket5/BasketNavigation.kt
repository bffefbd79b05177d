/*
 * The quick add of the basket screen under the parameter names RouterActionHandler uses: the
 * variation selector for the product, offering only the given filters.
 */
package app.basket5

import app.analytics.ScreenLocation
import app.links.AppNavigator
import app.links.openProductListWithFilters as openVariationSelector

fun AppNavigator.openProductListWithFilters(
    preSelectedFilterId: String,
    validVennFilters: List<*>?,
    screenLocation: ScreenLocation
) = openVariationSelector(
    productId = preSelectedFilterId,
    filters = validVennFilters,
    screenLocation = screenLocation
)
