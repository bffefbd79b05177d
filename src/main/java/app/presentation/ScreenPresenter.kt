/* Something that shows a screen when asked (DispatchingAction kind 14). */
package app.presentation

interface ScreenPresenter {
    fun present()
}
