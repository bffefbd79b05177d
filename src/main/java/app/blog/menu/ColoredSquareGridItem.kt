package app.blog.menu

import android.view.View

/**
 * Data class representing a colored square grid item.
 */
data class ColoredSquareGridItem(
    val backgroundColor: String?,
    val title: String,
    @JvmField
    val onClickListener: View.OnClickListener?,
    val backgroundImage: String?
)
