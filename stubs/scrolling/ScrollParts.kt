/*
 * A scroll failure callback, and a node whose scroll logic consumes pending scroll from a source
 * (app.dispatch.ActionLambda kinds 7 and 24). Written from those callers; the node and logic types
 * are plain interfaces.
 */
package scrolling

typealias FailureHandler = (Throwable) -> Unit

enum class ScrollSource { Default }

interface ScrollNode {
    val scrollLogic: ScrollLogic

    interface ScrollLogic {
        fun consume(source: ScrollSource): Any?
    }

    companion object {
        @JvmStatic
        fun scrollLogicOf(node: ScrollNode): ScrollLogic = node.scrollLogic
    }
}

/** The smallest scroll delta that restarts the scroll-delta animation (a guess: half a dp). */
object ScrollDeltaDefaults {
    val threshold: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0.5f)
}
