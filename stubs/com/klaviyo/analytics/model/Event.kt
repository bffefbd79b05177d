/*
 * Stand-in for the Klaviyo SDK's event: a metric with chained properties.
 */
package com.klaviyo.analytics.model

import java.io.Serializable

class Event(val metric: EventMetric) {

    constructor(metric: String) : this(EventMetric.CUSTOM(metric))

    val properties: MutableMap<String, Serializable?> = linkedMapOf()

    fun setProperty(key: String, value: Serializable?): Event {
        properties[key] = value
        return this
    }
}
