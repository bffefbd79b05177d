/*
 * Holds a list of user input values and a snackbar field that can only be null.
 */
package app.viewmodel

data class ViewState(val userInputInfo: List<Any?>, val snackbar: Nothing? = null)
