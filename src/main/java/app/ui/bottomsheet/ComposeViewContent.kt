/*
 * ComposeView.setContent for a composable lambda in its compiled form (v0.c_2, ComposableLambda),
 * as BottomSheetFragment passes it: drawn in the view's composition.
 */
package app.ui.bottomsheet

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

fun ComposeView.setContent(content: ComposableLambda) = setContent { content.invoke(currentComposer, 1) }
