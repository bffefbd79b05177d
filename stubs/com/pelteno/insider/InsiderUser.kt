/*
 * Stand-in (Insider SDK): the current user, identified by login and cleared by logout.
 */
package com.pelteno.insider

import java.util.UUID

class InsiderUser internal constructor() {

    private var insiderID: String = UUID.randomUUID().toString()

    /** The identifiers the session stop payload carries. */
    var identifiersForStopPayload: Map<String, Any?> = emptyMap()
        private set

    /** The identifiers also kept as user attributes. */
    var identifiersAsAttributes: Map<String, Any?> = emptyMap()
        private set

    var identifiers: InsiderIdentifiers? = null
        private set

    fun getInsiderID(): String = insiderID

    /** Takes the Insider ID the identity service assigned. */
    fun setInsiderID(insiderID: String) {
        this.insiderID = insiderID
    }

    fun setIdentifiersForStopPayload(identifiers: Map<String, Any?>) {
        identifiersForStopPayload = identifiers
    }

    fun setIdentifiersAsAttributes(identifiers: Map<String, Any?>) {
        identifiersAsAttributes = identifiers
    }

    fun login(identifiers: InsiderIdentifiers) {
        this.identifiers = identifiers
    }

    fun logout() {
        identifiers = null
    }
}
