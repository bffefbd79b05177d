/*
 * The content a screen host draws (ComposeLambda kind 9).
 */
package app.screenstate

import androidx.compose.runtime.Composable

class ScreenState(val content: @Composable () -> Unit)
