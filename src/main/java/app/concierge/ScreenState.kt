/*
 * The content a screen host draws (ComposeLambda kind 9). The file sits beside its importer
 * (ComposeLambda); its package is the one the importer names.
 */
package app.screenstate

import androidx.compose.runtime.Composable

class ScreenState(val content: @Composable () -> Unit)
