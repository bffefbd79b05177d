/*
 * A resource of the app by its type and name, as in R.<type>.<name> ("string", "app_name");
 * ResourceFlow looks its id up.
 */
package resourcekey

data class ResourceKey(val type: String, val name: String)
