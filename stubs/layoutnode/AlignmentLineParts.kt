/*
 * Stand-in names (Compose ui internals) for the alignment-line collection that
 * app.dispatch.ActionLambda kind 8 runs (AlignmentLines.recalculate's step for one child): the
 * owner and the lines are Compose's own; the lines' private map and the protected/private steps
 * are reached by reflection. LineCalculator.addLine(...) goes through the LineCalculator value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package layoutnode

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.NodeCoordinator
import privateaccess.declaredMethod
import privateaccess.readPrivateField

/** A node that has alignment lines (AlignmentLinesOwner). */
typealias LineOwner = AlignmentLinesOwner

/** The alignment lines of one owner (AlignmentLines). */
typealias LineCalculator = AlignmentLines

fun AlignmentLinesOwner.isPlaced(): Boolean = isPlaced

fun AlignmentLinesOwner.lines(): AlignmentLines = alignmentLines

fun AlignmentLinesOwner.innerCoordinator(): NodeCoordinator = innerCoordinator

/** Whether the lines must be recalculated (read through its getter, named by the library's module). */
val AlignmentLines.dirty: Boolean
    get() = AlignmentLines::class.java.getMethod("getDirty\$ui_release").invoke(this) as Boolean

val AlignmentLines.owner: AlignmentLinesOwner
    get() = alignmentLinesOwner

/** The lines of the last layout pass (the private alignmentLineMap). */
@Suppress("UNCHECKED_CAST")
val AlignmentLines.lineMap: Map<AlignmentLine, Int>
    get() = readPrivateField(AlignmentLines::class.java, this, "alignmentLineMap") as Map<AlignmentLine, Int>

/** The lines a coordinator provides (the protected getAlignmentLinesMap). */
@Suppress("UNCHECKED_CAST")
fun AlignmentLines.linesFor(coordinator: NodeCoordinator): Map<AlignmentLine, Int> =
    declaredMethod(
        AlignmentLines::class.java, "getAlignmentLinesMap", NodeCoordinator::class.java
    ).invoke(this, coordinator) as Map<AlignmentLine, Int>

/** A line's position in a coordinator (the protected getPositionFor). */
fun AlignmentLines.positionFor(coordinator: NodeCoordinator, line: AlignmentLine): Int =
    declaredMethod(
        AlignmentLines::class.java, "getPositionFor", NodeCoordinator::class.java, AlignmentLine::class.java
    ).invoke(this, coordinator, line) as Int

/** The coordinator that wraps this one, toward the node's outer coordinator. */
val NodeCoordinator.wrappedBy: NodeCoordinator?
    get() = NodeCoordinator::class.java.getMethod("getWrappedBy\$ui_release").invoke(this) as NodeCoordinator?

/** The steps of AlignmentLines that are called on the class name. */
object LineCalculatorSteps {
    /** Adds a line found at position in coordinator, moved into the owner's coordinates (the private addAlignmentLine). */
    fun addLine(lines: AlignmentLines, line: AlignmentLine, position: Int, coordinator: NodeCoordinator) {
        declaredMethod(
            AlignmentLines::class.java, "addAlignmentLine", AlignmentLine::class.java, Int::class.javaPrimitiveType,
            NodeCoordinator::class.java
        ).invoke(lines, line, position, coordinator)
    }
}
