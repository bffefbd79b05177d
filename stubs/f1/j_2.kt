/*
 * Bridge (Compose ui scroll capture, not a stand-in): `f1.j_2(node, depth, bounds, coordinates)` =
 * a ScrollCaptureCandidate; the class is file-private in the library, so it is built by reflection.
 */
package f1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect
import privateaccess.declaredConstructor

private val candidateConstructor by lazy {
    declaredConstructor(
        Class.forName("androidx.compose.ui.scrollcapture.ScrollCaptureCandidate"), SemanticsNode::class.java,
        Int::class.javaPrimitiveType, IntRect::class.java, LayoutCoordinates::class.java,
    )
}

fun j_2(node: SemanticsNode, depth: Int, viewportBoundsInWindow: IntRect, coordinates: LayoutCoordinates): Any =
    candidateConstructor.newInstance(node, depth, viewportBoundsInWindow, coordinates)
