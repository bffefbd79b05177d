/*
 * DelegatingAction for an action that may be absent (the image showcase's optional close callback in
 * app.compose.ComposeDispatchLambda): without an action, the returned one does nothing.
 */
package app.gallery2

fun DelegatingAction(actionId: Int, action: (() -> Unit)?): DelegatingAction =
    DelegatingAction(actionId, action ?: {})
