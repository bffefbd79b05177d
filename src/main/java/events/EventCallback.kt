/*
 * Receives the events of a state holder (store.StateHolderEffect) while an effect keeps it attached
 * (ComposeLambdaSwitch kind 10).
 */
package events

fun interface EventCallback {
    fun onEvent(event: Any?)
}
