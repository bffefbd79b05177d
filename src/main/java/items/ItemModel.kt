/*
 * A list item with the action its click runs (app.ui.click.ClickDispatcher kind 8).
 */
package items

class ItemModel(val action: Function0<*>)
