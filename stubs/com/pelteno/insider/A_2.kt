/*
 * Stand-in (Insider SDK, minified name and member names kept as its callers write them): the SDK's
 * JSON and identity helpers.
 */
package com.pelteno.insider

import android.content.Context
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

    /**
     * The address of a request: the custom one stored under [customEndpointKey] when the flag
     * [customFlagKey] is set in the SDK's settings, otherwise the one stored under [defaultKey]
     * (null when none is stored; the stand-in ships no Insider addresses).
     */
    @JvmStatic
    fun g(context: Context, customEndpointKey: String, customFlagKey: String, defaultKey: String): String? {
        val prefs = context.getSharedPreferences("insider", Context.MODE_PRIVATE)
        return if (prefs.getBoolean(customFlagKey, false)) prefs.getString(customEndpointKey, null) else prefs.getString(defaultKey, null)
    }

    /** The address stored under [key] in the SDK's settings, or null. */
    @JvmStatic
    fun V(context: Context, key: String): String? =
        context.getSharedPreferences("insider", Context.MODE_PRIVATE).getString(key, null)

    /** The device id the SDK sends as udid: made once and kept in the SDK's settings. */
    @JvmStatic
    fun T(context: Context): String {
        val prefs = context.getSharedPreferences("insider", Context.MODE_PRIVATE)
        return prefs.getString("udid", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("udid", it).apply()
        }
    }

    /**
     * Would POST [body] to [url] and return the response text. The stand-in makes no network
     * call: it answers null (no response), whatever [type] is.
     */
    @JvmStatic
    fun i(url: String?, body: JSONObject, context: Context, gzip: Boolean, type: v_2): String? = null

    /** Would act on one amplification [payload]; the stand-in keeps it in [amplificationPayloads]. */
    @JvmStatic
    fun s(context: Context, payload: HashMap<*, *>, fromService: Boolean) {
        amplificationPayloads.add(payload)
    }

    @JvmField
    val amplificationPayloads: MutableList<Map<*, *>> = java.util.Collections.synchronizedList(mutableListOf())
}
