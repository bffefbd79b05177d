/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): parsed responses for the lounge,
 * the user's chats and one user chat (the stand-in SDK keeps no stores, so update changes nothing),
 * and the lounge with the user's chats together.
 */
package com.dordavel.channel.plugin.android.model.repo

class LoungeRepo : BaseRepo {
    override fun update() {
    }
}

class UserChatsRepo : BaseRepo {
    override fun update() {
    }
}

class UserChatRepo : BaseRepo {
    override fun update() {
    }
}

class LoungeChatsRepo(val lounge: LoungeRepo?, val userChats: UserChatsRepo?)
