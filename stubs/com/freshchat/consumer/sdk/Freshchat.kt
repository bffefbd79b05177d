/*
 * Stand-in (Freshchat SDK): the app's Freshchat instance with its config and user. Conversations
 * are a remote service that is not rebuilt: showConversations opens a screen saying so.
 */
package com.freshchat.consumer.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class Freshchat private constructor() {

    var config: FreshchatConfig? = null
        private set

    private var user = FreshchatUser()

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    fun getUser(): FreshchatUser = user

    fun setUser(user: FreshchatUser) {
        this.user = user
    }

    /** The conversations screen. */
    class ConversationsActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(TextView(this).apply { text = "Chat is not available" })
        }
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun resetUser(context: Context) {
            instance.user = FreshchatUser()
        }

        @JvmStatic
        fun showConversations(context: Context) {
            context.startActivity(
                Intent(context, ConversationsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
