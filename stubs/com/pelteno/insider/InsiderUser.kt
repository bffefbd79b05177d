/*
 * Stand-in (Insider SDK): the current user, identified by login and cleared by logout.
 */
package com.pelteno.insider

import java.util.UUID

class InsiderUser internal constructor() {

    private val insiderID: String = UUID.randomUUID().toString()

    var identifiers: InsiderIdentifiers? = null
        private set

    fun getInsiderID(): String = insiderID

    fun login(identifiers: InsiderIdentifiers) {
        this.identifiers = identifiers
    }

    fun logout() {
        identifiers = null
    }
}
