/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): a builder of request properties
 * as a JSON object; o(key, value) puts one string property (a later value replaces an earlier
 * one). kind is the constructor's argument, kept as given.
 */
package Y0

import org.json.JSONObject

class o_2(val kind: Int) {

    val properties: JSONObject = JSONObject()

    fun o(key: String, value: String): o_2 {
        properties.put(key, value)
        return this
    }
}
