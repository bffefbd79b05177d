/*
 * Stand-in for the Exponea SDK's customer ids: named ids such as "registered".
 */
package com.exponea.sdk.models

class CustomerIds {

    val ids: HashMap<String, String?> = hashMapOf()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
