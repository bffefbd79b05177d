/*
 * Stand-in (Channel.io plugin SDK): a chat message the message sheets act on (the listeners only
 * hand it on to the chat screen).
 */
package com.dordavel.channel.plugin.android.model.rest;

public class Message {
}
