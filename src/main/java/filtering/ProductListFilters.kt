/*
 * The filter selection a product list is loaded with: the FilterResult that FilterManager
 * publishes for the list's collection.
 */
package filtering

import app.filters.model.FilterResult

typealias ProductListFilters = FilterResult
