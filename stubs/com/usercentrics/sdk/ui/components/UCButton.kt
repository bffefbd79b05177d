/*
 * Stand-in (Usercentrics SDK): the SDK's button.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class UCButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    companion object {
        /** The class marker that app.ui.click.ClickDispatcher reads before running a plain block; no value is used. */
        @JvmField
        val c: Int = 0
    }
}
