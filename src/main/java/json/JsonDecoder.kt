/*
 * Builds the shared json instance from JsonConfigurator.DEFAULT. decode logs any Throwable, using
 * a fixed message when it has none, and returns null.
 */
package json

import Vp.b_2
import aq.c_2
import aq.o_2
import logging.Logger2
import y.a_2

val json: o_2 = a_2.b(JsonConfigurator.DEFAULT)

fun <T> c_2.decode(
    deserializer: b_2<T>,
    string: String,
    logger: Logger2?,
): T? {
    return try {
        b(deserializer, string)
    } catch (e: Throwable) {
        logger?.error(e.message ?: "Json parse error", e)
        null
    }
}
