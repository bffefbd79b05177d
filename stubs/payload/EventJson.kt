/*
 * Stand-in (MoEngage SDK): the JSON of a tracked event: its name under "N" and its attributes.
 */
package payload

import org.json.JSONObject

object EventJson {
    @JvmStatic
    fun build(name: String, attributes: JSONObject): JSONObject = JSONObject().put("N", name).put("EVENT_ATTRS", attributes.toString())
}
