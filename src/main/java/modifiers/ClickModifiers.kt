/*
 * The modifier with a click action (the blog top bar's filter and sort buttons).
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun withClickAction(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
