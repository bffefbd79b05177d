/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): a FrameLayout with a rounded
 * one-pixel border and a fill, each set from a theme colour.
 */
package com.dordavel.channel.plugin.android.view.layout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import io.channel.plugin.android.model.color.ColorSpec;

public class ChBorderLayout extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public ChBorderLayout(Context context) {
        this(context, null);
    }

    public ChBorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(shape);
    }

    public void setBorderColor(ColorSpec color) {
        shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color.resolve(getContext()));
    }

    public void setBackColor(ColorSpec color) {
        shape.setColor(color.resolve(getContext()));
    }
}
