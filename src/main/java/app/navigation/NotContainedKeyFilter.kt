/*
 * String predicate that calls savedKeys() again on every invocation. Both id branches give the
 * same result.
 */
package app.navigation

import androidx.navigation.NavController as NavKeys

/** Returns true when the key is not among the saved keys. */
class NotContainedKeyFilter(val keys: NavKeys, val id: Int) : (String) -> Boolean {
    override fun invoke(key: String): Boolean = when (id) {
        0 -> key !in keys.savedKeys()
        else -> key !in keys.savedKeys()
    }
}
