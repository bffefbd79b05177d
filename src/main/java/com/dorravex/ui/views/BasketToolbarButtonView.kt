/*
 * The basket button of the toolbars: a basket icon with a round badge showing how many items the
 * basket holds. The badge hides at zero unless showZeroCount is set; badgeTextSize is in sp.
 */
package com.dorravex.ui.views

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.config.VennConfig
import app.links.AppNavigator
import com.dorravex.android.R
import com.dorravex.android.main.MainActivity

class BasketToolbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    badgeTextSize: Int = 14,
    private val showZeroCount: Boolean = false,
) : FrameLayout(context, attrs) {

    private val badge = TextView(context).apply {
        textSize = badgeTextSize.toFloat()
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.rgb(200, 30, 30))
        }
    }

    init {
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_toolbar_basket) })
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setBasketCount(0)
    }

    /** The navigator of the activity the button shows in. */
    val router: AppNavigator
        get() {
            var current = context
            while (current !is MainActivity && current is ContextWrapper) current = current.baseContext
            return (current as MainActivity).getNavigator()
        }

    /** The app config of the activity the button shows in (the badge colours are the theme's). */
    val vennConfig: VennConfig
        get() {
            var current = context
            while (current !is MainActivity && current is ContextWrapper) current = current.baseContext
            return (current as MainActivity).mainViewModel.vennConfig
        }

    /** The badge: its round background and the count text (one view here). */
    val binding = Binding(badge, badge)

    class Binding(val badge: View, val badgeCount: TextView)

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    fun setBasketCount(count: Int) {
        badge.text = count.toString()
        badge.visibility = if (count > 0 || showZeroCount) VISIBLE else GONE
    }
}
