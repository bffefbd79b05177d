/*
 * Stand-in (Channel.io plugin SDK): the text and background colours of a message bubble.
 */
package io.channel.plugin.android.model.color;

public final class BubbleColorSet {
    private final ColorSpec textColor;
    private final ColorSpec backColor;

    public BubbleColorSet(ColorSpec textColor, ColorSpec backColor) {
        this.textColor = textColor;
        this.backColor = backColor;
    }

    public ColorSpec getTextColor() {
        return textColor;
    }

    public ColorSpec getBackColor() {
        return backColor;
    }
}
