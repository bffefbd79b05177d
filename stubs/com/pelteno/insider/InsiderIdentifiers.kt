/*
 * Stand-in (Insider SDK): the identifiers a user logs in with.
 */
package com.pelteno.insider

class InsiderIdentifiers {

    val identifiers: MutableMap<String, String?> = linkedMapOf()

    fun addUserID(userID: String?): InsiderIdentifiers {
        identifiers["uuid"] = userID
        return this
    }

    fun addEmail(email: String?): InsiderIdentifiers {
        identifiers["email"] = email
        return this
    }

    fun addPhoneNumber(phoneNumber: String?): InsiderIdentifiers {
        identifiers["phone_number"] = phoneNumber
        return this
    }
}
