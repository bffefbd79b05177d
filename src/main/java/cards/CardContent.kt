/*
 * The content of the card row app.internal.ComposeLayoutFunction (mode 0) emits. What the row holds
 * is in no file of the tree, and nothing builds the row: the content is empty until a screen sets
 * it (our choice, written from that one caller).
 */
package cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object CardContent {
    @JvmStatic
    var rowContent: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }
}
