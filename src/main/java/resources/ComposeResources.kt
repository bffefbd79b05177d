/*
 * A string resource read in its own replace group, the form the decompiled screens call when no
 * config override text exists (the restock tray's title and remove-all label).
 */
package resources

import androidx.compose.runtime.Composer
import app.compose.bridge.ModulesComposeCalls

object ComposeResources {
    /**
     * The text of the string resource [id], read inside a replace group keyed [key] of [composer];
     * [reader] is the composer the resource is read with (the same one); the group ends as the
     * runtime's end(isNode): a node when [isNode], else the replace group (every caller passes false).
     */
    @JvmStatic
    fun stringResourceGroup(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ModulesComposeCalls.stringResource(id, reader)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
