/*
 * Stand-in for the Klaviyo SDK's event metric: a predefined metric or a custom name.
 */
package com.klaviyo.analytics.model

sealed class EventMetric(val name: String) {
    object VIEWED_PRODUCT : EventMetric("Viewed Product")
    class CUSTOM(name: String) : EventMetric(name)

    override fun toString(): String = name
}
