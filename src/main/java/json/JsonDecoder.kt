/*
 * Builds the shared json instance from JsonConfigurator.DEFAULT. decode logs any Throwable, using
 * a fixed message when it has none, and returns null.
 */
package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import logging.Logger2

val json: Json = Json(builderAction = JsonConfigurator.DEFAULT)

fun <T> Json.decode(
    deserializer: DeserializationStrategy<T>,
    string: String,
    logger: Logger2?,
): T? {
    return try {
        decodeFromString(deserializer, string)
    } catch (e: Throwable) {
        logger?.error(e.message ?: "Json parse error", e)
        null
    }
}
