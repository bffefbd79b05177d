/*
 * Value holder for subcomposed image content that forwards every BoxScope call to parentScope by
 * delegation and keeps the painter, description and scale. equals, hashCode and toString are
 * written by hand, so the fixed alignment, alpha, color filter and clipping values appear in them
 * as constants.
 */
package app.compose.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Scope handed to subcomposed image content; layout calls go to [parentScope].
 */
internal class RealSubcomposeAsyncImageScope(
    val parentScope: BoxScope,
    override val painter: AsyncImagePainter,
    override val contentDescription: String?,
    override val contentScale: ContentScale,
) : SubcomposeAsyncImageScope, BoxScope by parentScope {
    // The fixed values the comments below name: centred, opaque, no color filter, clipped.
    override val alignment: Alignment get() = Alignment.Center
    override val alpha: Float get() = 1.0f
    override val colorFilter: ColorFilter? get() = null
    override val clipToBounds: Boolean get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealSubcomposeAsyncImageScope) {
            return false
        }
        // Only the four stored fields are compared, because the fixed values are the same for
        // every instance.
        return parentScope == other.parentScope &&
            painter == other.painter &&
            contentDescription == other.contentDescription &&
            contentScale == other.contentScale
    }

    override fun hashCode(): Int {
        var result = parentScope.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        // Fixed alignment whose two biases are both zero.
        result = 31 * result + (31 * 0.0f.hashCode() + 0.0f.hashCode())
        result = 31 * result + contentScale.hashCode()
        // Fixed alpha of 1.0, no color filter and clipping enabled.
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + 0
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String =
        "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=" + contentDescription + ", alignment=" + Alignment.Center +
            ", contentScale=" + contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)"
}
