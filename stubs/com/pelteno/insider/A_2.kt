/*
 * Stand-in (Insider SDK, minified name and member names kept as its callers write them): the SDK's
 * JSON and identity helpers.
 */
package com.pelteno.insider

import org.json.JSONObject

object A_2 {
    /** The entries of [json] as a map, by key. */
    @JvmStatic
    fun k(json: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = json.opt(key)
        }
        return map
    }

    /** True for a usable Insider ID: present, not blank and not the text "null". */
    @JvmStatic
    fun O(insiderId: String?): Boolean = !insiderId.isNullOrBlank() && insiderId != "null"
}
