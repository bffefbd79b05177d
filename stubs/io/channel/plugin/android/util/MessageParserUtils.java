/*
 * Stand-in (Channel.io plugin SDK): its message-markup parser; the stand-in keeps the text as it
 * is (no markup is rendered).
 */
package io.channel.plugin.android.util;

public final class MessageParserUtils {
    private MessageParserUtils() {
    }

    public static CharSequence parseText(String text) {
        return text;
    }
}
