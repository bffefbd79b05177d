/*
 * The background call form of ScreenLambda's contact tray and international pricing columns:
 * the modifier drawn over a solid colour in a shape.
 */
package app.bundle

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun backgroundOf(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
