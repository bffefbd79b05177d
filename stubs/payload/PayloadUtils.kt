/*
 * Stand-in (MoEngage SDK): the action array of a push payload (its moe_action entry).
 */
package payload

import android.os.Bundle
import org.json.JSONArray

object PayloadUtils {
    @JvmStatic
    fun actionsFrom(payload: Bundle): JSONArray = JSONArray(payload.getString("moe_action") ?: "[]")
}
