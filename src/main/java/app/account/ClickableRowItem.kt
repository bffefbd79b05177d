/*
 * A row of the account screens that runs its click listener when clicked
 * (app.ui.click.ClickDispatcher kind 6 reads the listener at click time, so a listener set later
 * takes effect).
 */
package app.account

class ClickableRowItem(var onClickListener: () -> Unit)
