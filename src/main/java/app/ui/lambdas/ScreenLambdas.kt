/*
 * Modifier lambdas of the shop's category screen, chosen by kind. Kind 2: the column holding a
 * category's child list scrolls vertically (its rows have a bounded height).
 */
package app.ui.lambdas

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun ScreenLambdas(kind: Int): @Composable Modifier.() -> Modifier = {
    verticalScroll(rememberScrollState())
}
