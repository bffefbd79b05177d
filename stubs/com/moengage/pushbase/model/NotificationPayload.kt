/*
 * Stand-in (MoEngage push SDK, no registry serves it): the payload of a push notification, as the
 * push message listener's log text shows it (app.bundle.DeferredAction kind 4).
 */
package com.moengage.pushbase.model

import android.os.Bundle

class NotificationPayload(val payload: Bundle) {
    override fun toString(): String = "NotificationPayload(payload=$payload)"
}
