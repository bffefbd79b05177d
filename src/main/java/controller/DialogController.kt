/*
 * What a dialog does when its button is clicked (app.ui.click.ClickDispatcher kind 1).
 */
package controller

fun interface DialogController {
    fun handleClick()
}
