/*
 * Whether a filter group lets one value or several be selected at once.
 */
package app.filters.model

enum class SelectionType {
    SINGLE,
    MULTI,
}
