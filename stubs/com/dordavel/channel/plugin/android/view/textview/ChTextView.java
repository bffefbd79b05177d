/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the SDK's TextView, whose text
 * colour can be set from a theme colour.
 */
package com.dordavel.channel.plugin.android.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import io.channel.plugin.android.model.color.ColorSpec;

public class ChTextView extends AppCompatTextView {
    public ChTextView(Context context) {
        super(context);
    }

    public ChTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(ColorSpec color) {
        setTextColor(color.resolve(getContext()));
    }

    /**
     * The SDK's language observer of the text view (its text follows the chosen language); the
     * stand-in view has no SDK texts, so it changes nothing.
     */
    public static void d(ChTextView view, com.dordavel.channel.plugin.android.open.option.Language language) {
    }
}
