/*
 * Stand-in (MoEngage SDK): a push action parsed from the payload's action array; a navigate action
 * carries its navigation type (deepLink, richLanding, screenName), its url and key-value extras.
 */
package pushmodel

import android.os.Bundle
import org.json.JSONObject

open class PushAction(val actionType: String, val payload: JSONObject)

class NavigateAction(
    actionType: String,
    payload: JSONObject,
    val navigationType: String,
    val url: String,
    val extras: Bundle?,
) : PushAction(actionType, payload)
