/*
 * Composables of the modules part's decompiled lambdas whose library forms take value classes
 * (Color, TextUnit): Java cannot name those compiled functions, so ModulesComposeCalls reaches them
 * through these.
 */
@file:JvmName("ModulesComposables")

package app.compose.bridge

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Material Text of [text] with every other setting at its default. */
@Composable
fun PlainText(text: String) {
    Text(text)
}
