/*
 * Bridge (Compose internals): the internal classes and private members of compose-ui and
 * compose-foundation that the Compose lambdas R8 merged into app.bundle.DeferredAction (kinds 6, 13,
 * 27, 28) use: the background node's outline, a focus target's properties, the lazy grid's item
 * provider and the pointer hit path tracker. Kotlin source cannot reach them, so each is reached here through Java reflection on the
 * library's own class, field, method or constructor; the library does the work.
 */
package composenodelambdas

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import privateaccess.declaredMethod
import privateaccess.opened
import privateaccess.readPrivateField
import privateaccess.writePrivateField

/** compose-foundation's BackgroundNode: its shape and the outline its draw pass reads back. */
class BackgroundNodeFields(private val node: Any) {
    private val type = Class.forName("androidx.compose.foundation.BackgroundNode")

    val r: Shape get() = readPrivateField(type, node, "shape") as Shape

    var w: Outline?
        get() = readPrivateField(type, node, "tmpOutline") as Outline?
        set(value) = writePrivateField(type, node, "tmpOutline", value)
}

/** compose-ui's FocusTargetNode: the focus properties it gathers from its focus property nodes. */
object FocusTargetNodes {
    fun fetchFocusProperties(node: Any?): Any? =
        declaredMethod(
            Class.forName("androidx.compose.ui.focus.FocusTargetNode"), "fetchFocusProperties\$ui_release"
        ).invoke(node)
}

/** compose-foundation's lazy grid item provider and the key-index map it is built over. */
object LazyGridInternals {
    /** The range of items near the grid's first visible item (LazyGridScrollPosition.nearestRangeState). */
    fun nearestRange(state: LazyGridState): IntRange {
        val position = readPrivateField(LazyGridState::class.java, state, "scrollPosition")!!
        val range = declaredMethod(position.javaClass, "getNearestRangeState").invoke(position)
        return (range as State<*>).value as IntRange
    }

    /** NearestRangeKeyIndexMap(range, content). */
    fun keyIndexMap(range: IntRange, content: Any): Any =
        Class.forName("androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap").constructors.single()
            .opened().newInstance(range, content)

    /** LazyGridItemProviderImpl(state, content, keyIndexMap). */
    fun itemProvider(state: LazyGridState, content: Any, keyIndexMap: Any): Any =
        Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl").constructors.single()
            .opened().newInstance(state, content, keyIndexMap)
}

/** compose-ui's HitPathTracker: drops a pointer input node from the tracked hit paths (addHitPath's detach callback). */
object HitPathTrackers {
    fun removePointerInputModifierNode(tracker: Any?, node: androidx.compose.ui.Modifier.Node) {
        declaredMethod(
            Class.forName("androidx.compose.ui.input.pointer.HitPathTracker"), "removePointerInputModifierNode",
            androidx.compose.ui.Modifier.Node::class.java
        ).invoke(tracker, node)
    }
}
