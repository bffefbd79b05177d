/*
 * Stand-in (Ometria SDK): the "ometria" entry of a push message's data, a JSON object whose
 * "context" object identifies the campaign.
 */
package ometrianotifications

import org.json.JSONException
import org.json.JSONObject

class OmetriaPushPayload(val context: Map<String, Any>?) {

    companion object {
        /** Null when the text is not a JSON object. */
        @JvmStatic
        fun parse(json: String): OmetriaPushPayload? = try {
            val context = JSONObject(json).optJSONObject("context")
            OmetriaPushPayload(context?.keys()?.asSequence()?.associateWith { context.get(it) })
        } catch (e: JSONException) {
            null
        }
    }
}
