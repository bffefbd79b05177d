/*
 * Stand-in (MoEngage SDK): turns one entry of a push payload's action array into an action; a
 * "navigate" entry becomes a NavigateAction (type, value and kvPairs), any other a PushAction.
 * The constructor's int is the kind of the R8-merged class it was; it does not change parsing.
 */
package parsing

import android.os.Bundle
import org.json.JSONObject
import pushmodel.NavigateAction
import pushmodel.PushAction

class ActionParser(private val kind: Int) {

    fun parse(json: JSONObject): PushAction {
        val name = json.getString("name")
        if (name != "navigate") {
            return PushAction(name, json)
        }
        var extras: Bundle? = null
        val pairs = json.optJSONObject("kvPairs")
        if (pairs != null) {
            extras = Bundle()
            for (key in pairs.keys()) {
                extras.putString(key, pairs.getString(key))
            }
        }
        return NavigateAction(name, json, json.getString("type"), json.getString("value"), extras)
    }
}
