/*
 * Bridge (Compose runtime, not a stand-in): `Sl.b_2.r`, an R8 outline of three group ends in a row
 * (`end(isNode)` each: endNode() for a node, else the end of the open group), as the callers close
 * an inner group, a layout node and the group around it; `k`, an R8 outline of a string resource read
 * in its own replace group (key, then stringResource(id), then the group's end).
 */
package Sl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object b_2 {
    @JvmStatic
    fun r(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceGroup()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer, key: Int, id: Int, groupComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val content: @Composable () -> String = { stringResource(id) }
        val text = (content as Any as Function2<Composer, Int, String>).invoke(groupComposer, 0)
        end(groupComposer, isNode)
        return text
    }
}
