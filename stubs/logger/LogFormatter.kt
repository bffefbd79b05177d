/*
 * Stand-in (MoEngage SDK): formats values for log messages.
 */
package logger

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

object LogFormatter {

    private val json = Json { encodeDefaults = true }

    @JvmStatic
    fun <T> toJson(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    /** The JSON text indented by four spaces. */
    @JvmStatic
    fun format(value: JSONObject): String = value.toString(4)
}
