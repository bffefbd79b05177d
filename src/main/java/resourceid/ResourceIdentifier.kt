/*
 * A resource of the app by its numeric id (R.string.x, R.color.y...), as ResourceRepository.resolve
 * takes it.
 */
package resourceid

data class ResourceIdentifier(val id: Int)
