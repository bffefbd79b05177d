/*
 * Resolves the app's resources through its Resources: an identifier gives the resource's value as
 * text (a string, a colour as #aarrggbb, a dimension, a number, a file path for a drawable).
 */
package resource

import android.content.res.Resources
import android.util.TypedValue
import resourceid.ResourceIdentifier

class ResourceRepository(val resources: Resources, val packageName: String) {
    /** The value of the identified resource as text; throws Resources.NotFoundException for an unknown id. */
    fun resolve(identifier: ResourceIdentifier): CharSequence? {
        val value = TypedValue()
        resources.getValue(identifier.id, value, true)
        return value.coerceToString()
    }
}
