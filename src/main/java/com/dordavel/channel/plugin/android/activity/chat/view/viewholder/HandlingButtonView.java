/*
 * Tappable action button that shows parsed text and recolors itself while pressed. Touches toggle
 * isClicked and call changeColor, which picks either the default semantic colors or the current
 * bubble color set. The runnable passed in runs on release. The bubble colors come from a binding
 * made on attach and released on detach, and updates reach colorSet through applyColorSet.
 */
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder;

import app.webview.MultiCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.model.color.BubbleColorSet;
import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.selector.ColorSelector;
import io.channel.plugin.android.util.MessageParserUtils;
import io.channel.plugin.android.view.base.ChFrameLayout;

public class HandlingButtonView extends ChFrameLayout implements View.OnTouchListener {
    private final ChBorderLayout borderActionButton;
    private BubbleColorSet colorSet;
    private Binder colorBinder;
    private final ColorSpec defaultBackColor;
    private final ColorSpec defaultBorderColor;
    private final ColorSpec defaultTextColor;
    /**
     * True only between a press and its release or cancel. changeColor reads it to choose pressed
     * or default colors.
     */
    private boolean isClicked;

    @NonNull
    private final Runnable listener;
    private final ChTextView textHandlingButton;
    int index;

    public HandlingButtonView(Context context, @NonNull String actionText, int index, @NonNull Runnable listener) {
        super(context);
        this.defaultBackColor = new ColorSpec.Semantic(R.color.ch_bg_white_low);
        this.defaultTextColor = new ColorSpec.Semantic(R.color.ch_txt_black_darkest);
        this.defaultBorderColor = new ColorSpec.Semantic(R.color.ch_bdr_black_light);
        this.colorSet = new BubbleColorSet(defaultTextColor, defaultBackColor);
        this.isClicked = false;
        this.index = index;
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.ch_holder_item_action_button, this);
        this.borderActionButton = (ChBorderLayout) findViewById(R.id.ch_borderActionButton);
        this.textHandlingButton = (ChTextView) findViewById(R.id.ch_textHandlingButton);
        setOnTouchListener(this);

        // The action text is parsed first, and only the string form of the result is shown.
        this.textHandlingButton.setText(MessageParserUtils.parseText(actionText).toString());
    }

    private void changeColor() {
        ChBorderLayout chBorderLayout = this.borderActionButton;
        // When pressed, the border takes the bubble background color, so border and fill share one
        // color. When not pressed, the separate default border color draws a visible outline.
        chBorderLayout.setBorderColor(isClicked ? colorSet.getBackColor() : defaultBorderColor);
        this.borderActionButton.setBackColor(isClicked ? this.colorSet.getBackColor() : this.defaultBackColor);
        ChTextView chTextView = this.textHandlingButton;
        BubbleColorSet bubbleColorSet = this.colorSet;
        chTextView.setTextColor(isClicked ? bubbleColorSet.getTextColor() : this.defaultTextColor);
    }

    private void updateColorSet(BubbleColorSet bubbleColorSet) {
        this.colorSet = bubbleColorSet;
        changeColor();
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any binding left from an earlier attach is released before a new one is made, so at most
        // one binding is active per view.
        Binder binder = this.colorBinder;
        if (binder != null) {
            binder.unbind();
            this.colorBinder = null;
        }
        this.colorBinder = ColorSelector.bindBubbleColorSet(getContext(), new MultiCallback(this, 20));
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Binder binder = this.colorBinder;
        if (binder != null) {
            binder.unbind();
            this.colorBinder = null;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action values follow MotionEvent: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
        // ACTION_CANCEL. Other actions, such as moves, leave the state unchanged.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    this.isClicked = false;
                    changeColor();
                }
            } else {
                this.isClicked = false;
                changeColor();
                // Colors are reset before the listener runs, so they are already back to normal
                // even if the listener throws.
                this.listener.run();
            }
        } else {
            this.isClicked = true;
            changeColor();
        }
        // Returning true consumes every event, which keeps the rest of the gesture, including the
        // triggering release, coming to this view.
        return true;
    }

    /**
     * Static entry that lets outside code replace the private color set. The view is repainted at
     * once through changeColor.
     */
    public static void applyColorSet(HandlingButtonView view, BubbleColorSet bubbleColorSet) {
        view.updateColorSet(bubbleColorSet);
    }
}
