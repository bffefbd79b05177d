/*
 * The row and column child modifiers that the decompiled composables of
 * app.ui.helpers.ComposeHelpers build by their element names (the library keeps the element
 * classes internal): a weight, and a vertical alignment inside a row.
 */
package uinode

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.bridge.ComposeUiNodes

/** The weight modifier of a row or column child (RowScope.weight). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier =
    with(ComposeUiNodes.RowScopeInstance) { Modifier.weight(weight, fill) }

/** The vertical alignment of a row child (RowScope.align). */
fun VerticalAlignElement(alignment: Alignment.Vertical): Modifier =
    with(ComposeUiNodes.RowScopeInstance) { Modifier.align(alignment) }
