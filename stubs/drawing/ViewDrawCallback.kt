/*
 * Stand-in of a Sentry session-replay R8 lambda group under the name app.dispatch3.TaskRunner
 * imports; written from its caller (kind 2, TaskRunner.drawViewHierarchy): the screenshot
 * recorder's masking step, called for each node of the view hierarchy while the canvas draws into
 * the recorder's bitmap. A node that should be masked and has a size gets its visible rect painted
 * over (rounded, radius 10); nodes without a visible rect are not descended into. The per-node
 * colour Sentry picks (dominant text/image colour) is not rebuilt: masks are black (a guess).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import io.sentry.android.replay.r_2
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

internal class ViewDrawCallback(
    @JvmField val kind: Int,
    @JvmField val recorder: r_2,
    @JvmField val canvas: Canvas
) : (ViewHierarchyNode) -> Boolean {

    private val maskingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    override fun invoke(node: ViewHierarchyNode): Boolean {
        if (node.shouldMask && node.width > 0 && node.height > 0) {
            val visibleRect = node.visibleRect ?: return false
            canvas.drawRoundRect(RectF(visibleRect), 10f, 10f, maskingPaint)
        }
        return true
    }
}
