/*
 * The empty modifier (the Modifier companion) under the name the decompiled composables of
 * app/helpers/AppHelpers.kt use.
 */
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
