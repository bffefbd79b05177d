/*
 * Sets the encodeDefaults, ignoreUnknownKeys and coerceInputValues flags on a JsonBuilder, and
 * DEFAULT shares one instance.
 */
package json

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            encodeDefaults = true
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }

    companion object {
        val DEFAULT = JsonConfigurator()
    }
}
