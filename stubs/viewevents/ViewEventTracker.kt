/* Watches an edit text's input for the Facebook SDK's view events (dispatch3 kind 1). */
package viewevents

fun interface ViewEventTracker {
    fun watchTextInput(view: android.widget.EditText)
}
