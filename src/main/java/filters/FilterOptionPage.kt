/*
 * One page of filter options, each with its value (app.shop.productgrid.ProductGridCallbacks kind 7
 * reads the values page by page).
 */
package filters

data class FilterOptionPage(val options: List<Option>) {
    data class Option(val value: String)
}
