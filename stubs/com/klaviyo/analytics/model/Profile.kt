/*
 * Stand-in for the Klaviyo SDK's profile: e-mail plus chained custom properties.
 */
package com.klaviyo.analytics.model

import java.io.Serializable

class Profile {

    var email: String? = null
        private set

    val properties: MutableMap<String, Serializable?> = linkedMapOf()

    fun setEmail(email: String?): Profile {
        this.email = email
        return this
    }

    fun setProperty(key: String, value: Serializable?): Profile {
        properties[key] = value
        return this
    }
}
