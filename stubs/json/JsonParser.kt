/*
 * Stand-in (Usercentrics SDK): the SDK's JSON settings; unknown keys are ignored.
 */
package json

import kotlinx.serialization.json.Json

object JsonParser {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
