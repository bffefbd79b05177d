/*
 * Stand-in (Channel.io plugin SDK): an event a chat web app (WAM) sends to the chat screen (the
 * tree only hands it on to the chat screen).
 */
package io.channel.plugin.android.model.web_view;

public class WamEvent {
}
