/*
 * Stand-in (Freshchat SDK): the user conversations are filed under.
 */
package com.freshchat.consumer.sdk

class FreshchatUser {

    var email: String? = null
        private set

    fun setEmail(email: String?): FreshchatUser = apply { this.email = email }
}
