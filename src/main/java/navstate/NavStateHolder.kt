/*
 * Keeps the last value of a screen's navigation state after its composable has left the
 * composition (ComposeLambdaSwitch kind 18), so the screen can start from it again.
 */
package navstate

class NavStateHolder {
    var savedState: Any? = null
}
