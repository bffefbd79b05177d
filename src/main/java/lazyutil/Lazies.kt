/*
 * A Json built on first use: create takes the builder action (a JsonBuilder -> Unit callback) and
 * returns the lazy instance.
 */
package lazyutil

import kotlinx.serialization.json.Json

object Lazies {

    @JvmStatic
    fun create(builderAction: (Any?) -> Any?): Lazy<Json> = lazy {
        Json { builderAction(this) }
    }
}
