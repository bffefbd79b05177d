/*
 * Stand-in (MoEngage push SDK): a parsed push payload: the raw bundle, its campaign id and the
 * add-on features.
 */
package app.push.model

import android.os.Bundle

class AdapterHolder(val payload: Bundle) {
    val campaignId: Any? get() = payload.getString("gcm_campaign_id")
    val addOnFeatures: Any = NotificationSpec(payload.getString("moe_enable_random", "false").toBoolean())
}
