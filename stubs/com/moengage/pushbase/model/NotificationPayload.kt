/*
 * Stand-in (MoEngage push SDK, no registry serves it): the payload of a push notification, as the
 * push message listener's log text shows it (app.bundle.DeferredAction kind 4).
 */
package com.moengage.pushbase.model

import android.os.Bundle
import payload.PayloadOptions

class NotificationPayload(val payload: Bundle) {
    /** The campaign id the payload carries (its "gcm_campaign_id" value; empty when absent). */
    val campaignId: String
        get() = payload.getString("gcm_campaign_id") ?: ""

    /** The payload's add-on options; the stand-in payload carries none, so a tap dismisses (the SDK's default). */
    val options: PayloadOptions
        get() = PayloadOptions(shouldDismiss = true)

    override fun toString(): String = "NotificationPayload(payload=$payload)"
}
