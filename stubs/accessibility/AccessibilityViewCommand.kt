/* An accessibility action run on a view; true when handled. */
package accessibility

fun interface AccessibilityViewCommand {
    fun perform(view: android.view.View): Boolean
}
