@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Bridge (an R8 lambda group of flow operators, minified name): kind 1 is coil's
 * AsyncImagePainter size flow, drawSize.mapNotNull { it.toSizeOrNull() } (app.delegate.DelegatingAdapter.g):
 * an unspecified draw size gives Size.ORIGINAL, a positive one its rounded pixel dimensions
 * (Undefined when infinite), anything else is skipped. Only kind 1 is called in the tree.
 */
package Mp

import coil.compose.isPositive
import coil.size.Dimension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class d0_2(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 1) { "d0_2 kind $kind" }
        source.collect { value ->
            val size = toSizeOrNull(value as androidx.compose.ui.geometry.Size)
            if (size != null) collector.emit(size)
        }
    }

    private fun toSizeOrNull(size: androidx.compose.ui.geometry.Size): coil.size.Size? = when {
        size == androidx.compose.ui.geometry.Size.Unspecified -> coil.size.Size.ORIGINAL
        size.isPositive -> coil.size.Size(size.width.toDimension(), size.height.toDimension())
        else -> null
    }

    private fun Float.toDimension(): Dimension =
        if (isFinite()) Dimension(roundToInt()) else Dimension.Undefined
}
