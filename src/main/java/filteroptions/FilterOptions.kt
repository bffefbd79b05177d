/*
 * Names under which the product cache and the filter lambdas reach the filter service and its
 * results: FilterManager hands out one FilterResult flow per collection.
 */
package filteroptions

import app.filters.FilterManager
import app.filters.model.FilterResult

typealias FilterOptionsServiceV2 = FilterManager

typealias FilterOptions = FilterResult
