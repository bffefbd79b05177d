/*
 * Bridge (compose-animation, not a stand-in): the minified names of AnimatedContent's per-child
 * pieces (obfuscated package `H`): `v_2` the transition scope, `H_2` ContentTransform, `a0_2`
 * ExitTransition, `q_2` the child's parent data (AnimatedContentTransitionScopeImpl.ChildData,
 * internal), and the lambdas AnimatedContent builds for each child: `e_2` its layout (kind 0:
 * placed at the target content's z-index), `f_2` its visibility (kind 0: the transition's state is
 * this child's key), `h_2` its content (kind 0: keeps the child in the visible list and the size
 * map until it leaves, then draws the content for its key). Written after compose-animation
 * 1.7's AnimatedContent.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)

package H

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

typealias v_2 = AnimatedContentTransitionScope<Any?>
typealias H_2 = ContentTransform
typealias a0_2 = ExitTransition
internal typealias q_2 = AnimatedContentTransitionScopeImpl.ChildData

class e_2(private val transform: ContentTransform, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val measureScope = scope as MeasureScope
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0, zIndex = transform.targetContentZIndex)
        }
    }
}

class f_2(private val key: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state == key
}

class h_2(
    private val currentlyVisible: SnapshotStateList<Any?>,
    private val key: Any?,
    private val rootScope: Any?,
    private val content: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        val scope = visibilityScope as AnimatedVisibilityScope
        val root = rootScope as AnimatedContentTransitionScopeImpl<Any?>
        val body: @Composable () -> Unit = {
            DisposableEffect(scope) {
                onDispose {
                    currentlyVisible.remove(key)
                    root.targetSizeMap.remove(key)
                }
            }
            root.targetSizeMap[key] = (scope as AnimatedVisibilityScopeImpl).targetSize
            val contentScope = remember { AnimatedContentScopeImpl(scope) }
            (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(
                contentScope, key, androidx.compose.runtime.currentComposer, 0,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }
}

