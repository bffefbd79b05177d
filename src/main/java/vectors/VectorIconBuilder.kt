/*
 * Builds the vector icons of app.ui.helpers.ComposeHelpers (ImageVector.Builder in the call form
 * the decompiled code uses: sizes as plain dp floats, a raw tint color, and a $default mask in
 * which bit 32 leaves the tint unspecified; the tint blend mode is the builder's default).
 */
package vectors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if ((defaults and 32) != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of nodes filled with fill to builder. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, fill: Brush) {
            builder.builder.addPath(pathData = nodes.map { it as PathNode }, fill = fill)
        }
    }
}
