/*
 * Stand-in (Zendesk Chat SDK): the chat module, initialised with the account key.
 */
package zendesk.chat

import android.content.Context

enum class Chat {
    INSTANCE;

    var accountKey: String? = null
        private set

    fun init(context: Context, accountKey: String) {
        this.accountKey = accountKey
    }
}
