/*
 * Stand-in (Insider SDK): an event with parameters, recorded on the instance by build().
 */
package com.pelteno.insider

class InsiderEvent internal constructor(val name: String, private val insider: Insider) {

    val parameters: MutableMap<String, Any?> = linkedMapOf()

    fun addParameters(parameters: Map<String, Any?>): InsiderEvent {
        this.parameters.putAll(parameters)
        return this
    }

    fun addParameterWithString(key: String, value: String): InsiderEvent {
        parameters[key] = value
        return this
    }

    fun build() {
        if (insider.partnerName != null) insider.events.add(this)
    }
}
