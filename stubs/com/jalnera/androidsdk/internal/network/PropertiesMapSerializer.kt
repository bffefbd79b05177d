/*
 * Stand-in for the Attentive SDK's serializer of the custom-property maps its events carry: `a`
 * sets up the Json instance it encodes them with (unknown keys skipped, lenient strings).
 */
package com.jalnera.androidsdk.internal.network

import kotlinx.serialization.json.JsonBuilder

object PropertiesMapSerializer {
    fun a(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
