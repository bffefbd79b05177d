/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the chat widget listener the host
 * hands to DGChatView.setChatWidgetListener (ComposeCallbackLambda case 6). No caller invokes a
 * member of it, so it declares none.
 */
package app.chat.listener

interface ChatWidgetCallbacks
