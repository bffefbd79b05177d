/*
 * A string resource read in its own replace group (ComposeResources.stringResourceGroup), under
 * the name app/bundle/ComposeLambda calls it by.
 */
package resources

import androidx.compose.runtime.Composer

object ResourceGroups {
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String =
        ComposeResources.stringResourceGroup(composer, key, id, reader, isNode)
}
