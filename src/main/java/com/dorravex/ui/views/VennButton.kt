/*
 * The app's plain text button for views built in code (the product's button of ComposeLambdaSwitch
 * case 0): its text is set through setButtonText; textSize is in sp, as in BasketToolbarButtonView.
 */
package com.dorravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class VennButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    textSize: Int = 14,
) : Button(context, attrs) {

    init {
        this.textSize = textSize.toFloat()
    }

    fun setButtonText(text: String) {
        this.text = text
    }
}
