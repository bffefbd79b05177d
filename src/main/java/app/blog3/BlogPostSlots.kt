/*
 * Fixed slots of the blog post's navigation bar: with the default back button on the leading
 * side, the trailing side holds a blank of the same size, so that the title stays centred.
 */
package app.blog3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BlogPostSlots {

    val defaultTrailing: @Composable RowScope.() -> Unit = { Spacer(Modifier.size(24.dp)) }
}
