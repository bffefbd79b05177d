/*
 * One option value row of the options selector (CategoryLazyBuilder kind 3), under the name it is
 * built by there: app.address.ItemRenderer's option branch (same arguments: item, width, selected
 * value, selector, select and dismiss callbacks, branch 1), as OptionsGridLambda uses it.
 */
package app.options

typealias OptionItemLambda = app.address.ItemRenderer
