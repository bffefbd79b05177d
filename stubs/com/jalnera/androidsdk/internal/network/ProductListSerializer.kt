/*
 * Stand-in for the Attentive SDK's serializer of the product lists its events carry: `a` sets up
 * the Json instance it encodes them with (unknown keys skipped, nulls left out).
 */
package com.jalnera.androidsdk.internal.network

import kotlinx.serialization.json.JsonBuilder

object ProductListSerializer {
    fun a(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
    }
}
