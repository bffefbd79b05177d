/*
 * The selected option that the option list body of app.ui.dispatch.ComposeDispatchFunction (kind 0)
 * hands to each row, under the name that body casts it to.
 */
package listcells

typealias ListCellActions = app.plp.ListOption
