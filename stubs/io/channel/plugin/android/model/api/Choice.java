/*
 * Stand-in (Channel.io plugin SDK): a chat choice picked on the chat screen (the listeners only hand it on
 * to the chat screen).
 */
package io.channel.plugin.android.model.api;

public class Choice {
}
