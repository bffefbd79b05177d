/*
 * Something a click reloads (app.basket3.ViewClickListener's last kind).
 */
package app.input

interface Refreshable {
    fun refresh()
}
