/*
 * Stand-in (Channel.io plugin SDK): an entry of the chat screen's send menu (the listeners only
 * hand it on to the chat screen).
 */
package com.dordavel.channel.plugin.android.activity.chat.model;

public class SendItem {
}
