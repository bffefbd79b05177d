/*
 * Stand-in (Channel.io plugin SDK): the SDK's base FrameLayout.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChFrameLayout extends FrameLayout {
    public ChFrameLayout(Context context) {
        super(context);
    }

    public ChFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
