/*
 * A string resource read in its own replace group (as ComposeResources.stringResourceGroup does),
 * under the name app/bundle/ComposeLambda calls it by; isNode ends a node instead of the group.
 */
package resources

import androidx.compose.runtime.Composer
import compose.ComposeFunctions

object ResourceGroups {
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ComposeFunctions.stringResource(reader, id)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
