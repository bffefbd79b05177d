/*
 * Composables of the modules part's decompiled lambdas whose library forms take value classes
 * (Color, TextUnit): Java cannot name those compiled functions, so ModulesComposeCalls reaches them
 * through these.
 */
@file:JvmName("ModulesComposables")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import labels.LabelWithDefaults

/** Material Text of [text] with every other setting at its default. */
@Composable
fun PlainText(text: String) {
    Text(text)
}

/** A material3 Scaffold in [containerColor] (a Color) around [content]. */
@Composable
fun ScaffoldOnColor(containerColor: Any, content: @Composable (PaddingValues) -> Unit) {
    androidx.compose.material3.Scaffold(containerColor = containerColor as Color, content = content)
}

/** A material Icon of [painter] tinted [tint] (a Color). */
@Composable
fun TintedIcon(painter: Painter, contentDescription: String?, tint: Any) {
    Icon(painter = painter, contentDescription = contentDescription, tint = tint as Color)
}

/** [text] as a label in its default style, laid out by [modifier]. */
@Composable
fun LabelText(modifier: Modifier, text: String?) {
    LabelWithDefaults(modifier = modifier, text = text, theme = null)
}
