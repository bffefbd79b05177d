/*
 * Builds a compound button view that inflates a card layout, checks that every expected child view
 * exists and keeps the needed ones in a binding, then draws the button background from theme
 * colours and border settings. The constructor gets the configuration and a typeface source from
 * the dependency component that generatedComponent returns, unless the view is shown in the layout
 * editor. setupUsingTagTheme reads the theme, sets the label font and colour for the selected or
 * unselected state, and passes the matching colours and border values to createBackground.
 * setTitle, setOnClickListener and setupUsingTagTheme all use the binding that only the
 * constructor sets.
 */
package com.dorravex.android.feature.basket.defaultView

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.links.AnalyticsTracker
import addresses.ComponentSource as BasketComponent
import app.ui.binding.CardBinding
import com.dorravex.android.R
import com.dorravex.model.shared.BorderType
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.config.ComponentHolder
import app.config.InfoConfigProvider as DefaultVennConfig
import app.ui.base.LegacyViews as DpUtils
import app.startup2.FontTypefaceProvider
import app.ui.helpers2.UiHelpers
import app.ui.base.LegacyViews as OverlayCollection
import app.di.ComponentOwner
import app.config.VennConfig

/**
 * Implements ComponentOwner so the constructor can pull its dependencies from the component that
 * generatedComponent returns.
 */
class ProductVariationButton : FrameLayout, ComponentOwner {
    /**
     * Created on the first generatedComponent call and reused after that.
     */
    private var componentManager: ViewComponentManager? = null
    /**
     * Guards injection so the provider lookups in the constructor run at most once.
     */
    private var injected: Boolean = false
    private lateinit var viewBinding: CardBinding
    /**
     * Set at the end of injection in the constructor and read by createBackground.
     */
    private var initialized: Boolean = false

    /**
     * setupUsingTagTheme casts this to DefaultVennConfig to read the theme.
     */
    lateinit var vennConfig: VennConfig

    lateinit var typefaces: AnalyticsTracker

    /**
     * Inflates the layout, adds it as the only child, then checks the required child ids in a
     * fixed order, so the error names the first one that is absent.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        if (!isInEditMode && !injected) {
            injected = true
            // The generated component is cast through BasketComponent to ComponentHolder to reach
            // the providers.
            val basketComponent = ((generatedComponent() as BasketComponent) as ComponentHolder).component

            vennConfig = basketComponent.vennConfigProvider.get() as VennConfig
            typefaces = basketComponent.typefacesProvider.get() as AnalyticsTracker
        }
        initialized = true

        // attachToRoot is false, so the inflated root itself is returned and can be cast to
        // ConstraintLayout below; addView attaches it afterwards.
        val root = LayoutInflater.from(context).inflate(R.layout.cart_card, this, false)
        addView(root)

        // Id of the view being looked up, named in the error if it is missing
        var missingId = 2131362088
        // missingId is updated before each lookup, so when any lookup returns null the nested
        // checks are skipped and missingId holds the id that failed.
        val button = OverlayCollection.findChildById(2131362088, root) as Button?
        if (button != null) {
            missingId = 2131362886
            val iconView = OverlayCollection.findChildById(2131362886, root) as ImageView?
            if (iconView != null) {
                missingId = 2131362887
                if ((OverlayCollection.findChildById(2131362887, root) as FrameLayout?) != null) {
                    missingId = 2131363297
                    if ((OverlayCollection.findChildById(2131363297, root) as ImageView?) != null) {
                        missingId = 2131363298
                        if ((OverlayCollection.findChildById(2131363298, root) as ImageView?) != null) {
                            missingId = 2131363661
                            val labelView = OverlayCollection.findChildById(2131363661, root) as TextView?
                            if (labelView != null) {
                                missingId = 2131363670
                                if ((OverlayCollection.findChildById(2131363670, root) as LinearLayout?) != null) {
                                    // A root of any other type throws ClassCastException here
                                    // rather than the missing-view error.
                                    val outerContainer = root as ConstraintLayout
                                    missingId = 2131363954
                                    val secondaryLabelView = OverlayCollection.findChildById(2131363954, root) as TextView?
                                    if (secondaryLabelView != null) {
                                        missingId = 2131364058
                                        if ((OverlayCollection.findChildById(2131364058, root) as ImageView?) != null) {
                                            // Only five of the checked views are stored; the rest
                                            // are confirmed to exist but are not kept.
                                            viewBinding = CardBinding(outerContainer, button, iconView, labelView, secondaryLabelView)

                                            // When attributes are given, the root gets layout
                                            // params read from them, so sizes set in XML on this
                                            // view also apply to the inflated content.
                                            if (attrs != null) outerContainer.layoutParams =
                                                LayoutParams(context, attrs)
                                            // This is the only normal exit; falling through means
                                            // one of the checks failed.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val missingName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }

    /**
     * Returns one filled, stroked shape, or a two-layer drawable when tagType is non-null and not
     * Box. A null colour falls back to an app colour resource, a null thickness to a 1 dp border,
     * and a null radius to square corners.
     */
    fun createBackground(
        tintColor: String?,
        borderRadius: Int?,
        borderThickness: Float?,
        borderTint: String?,
        tagType: BorderType?,
    ): Drawable {
        val rippleTint = ColorStateList.valueOf(context.getColor(R.color.ss_ripple_color))
        GradientDrawable()
        val fillColor = if (tintColor != null) {
            UiHelpers.parseColorOrDefault(Color.BLACK, tintColor)
        } else {
            context.getColor(R.color.ss_text_shape)
        }

        // borderThickness is treated as dp: it is scaled by the system density and truncated, so
        // 1.5 at density 2.0 gives 3 px and 1.4 at density 2.0 gives 2 px.
        val borderSizePx = if (borderThickness != null) {
            (borderThickness * Resources.getSystem().displayMetrics.density).toInt()
        } else {
            DpUtils.dp(1)
        }

        val borderHex = if (borderTint != null) {
            UiHelpers.parseColorOrDefault(Color.BLACK, borderTint)
        } else {
            context.getColor(R.color.ss_product_variation_border)
        }

        // A null tagType takes the single-shape branch, the same as Box.
        val bgDrawable = if (tagType != null && tagType != BorderType.Box) {
            val base = GradientDrawable().apply {
                setColor(fillColor)                 // fill
                setStroke(borderSizePx, borderHex)  // border
            }

            // The second layer is only a 5 dp stroke in the fill colour, with no fill of its own.
            val secondStroke = DpUtils.dp(5)
            val secondBackground = GradientDrawable().apply {
                setStroke(secondStroke, fillColor)
            }

            val arr = arrayOf<Drawable>(base, secondBackground)
            LayerDrawable(arr).also { layer ->
                val sideInset = DpUtils.dp(borderSizePx * -2)
                val bottomInset = DpUtils.dp(secondStroke * -2)

                layer.setLayerInset(
                    0,
                    sideInset,  // left
                    sideInset,  // top
                    sideInset,  // right
                    0           // bottom
                )
                layer.setLayerInset(
                    1,
                    0,           // left
                    0,           // top
                    0,           // right
                    bottomInset  // bottom
                )
            }
        } else {
            GradientDrawable().run {
                setColor(fillColor)
                // borderRadius is in dp and converted to pixels for the corner radius.
                cornerRadius = if (borderRadius != null) {
                    DpUtils.dp(borderRadius).toFloat()
                } else {
                    0f
                }
                setStroke(borderSizePx, borderHex)
                this
            }
        }
        return if (initialized) {
            RippleDrawable(rippleTint, bgDrawable, null)
        } else bgDrawable
    }

    /**
     * Creates the ComponentManager on the first call, so later calls share the same manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Listeners go to the inner button, not to this frame, so they fire on taps over that button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        (viewBinding.button as Button).setOnClickListener(l)
    }

    fun setTitle(title: String) {
        viewBinding.label.text = title
    }

    /**
     * Set when the shown variation needs the customer's attention (out of stock): the button's
     * icon shows then, and hides again when cleared.
     */
    var isActionNeeded: Boolean = false
        set(value) {
            field = value
            viewBinding.icon.setImageResource(android.R.drawable.ic_dialog_alert)
            viewBinding.icon.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Unset theme colours leave the label colour as it is and make createBackground use its
     * default colours.
     */
    fun setupUsingTagTheme(isSelected: Boolean) {
        val themeConfig = (vennConfig as DefaultVennConfig).getThemeConfig()
        // The font is applied only when the theme names a font type and the lookup returns a
        // typeface.
        themeConfig.tagFontType?.let { (typefaces as FontTypefaceProvider).getTypeface(it)?.let { font -> viewBinding.label.typeface = font } }

        // The selected state uses the selected colour set, and BorderType.Box always gives the
        // single rounded shape.
        if (isSelected) {
            themeConfig.tagSelectedTitleColor?.let { selectedColor ->
                val parsedColor = UiHelpers.parseColorOrDefault(Color.BLACK, selectedColor.color)
                viewBinding.label.setTextColor(parsedColor)
            }
            (viewBinding.button as Button).background = createBackground(
                themeConfig.tagSelectedBackgroundColor?.color,
                themeConfig.tagBorderRadius,
                themeConfig.tagBorderWidth,
                themeConfig.tagSelectedBorderColor?.color,
                BorderType.Box,
            )
        } else {
            // The unselected state uses the plain tag colours with the same radius and border
            // width as the selected state.
            themeConfig.tagTitleColor?.let { tagColor ->
                val parsedColor = UiHelpers.parseColorOrDefault(Color.BLACK, tagColor.color)
                viewBinding.label.setTextColor(parsedColor)
            }
            (viewBinding.button as Button).background = createBackground(
                themeConfig.tagBackgroundColor?.color,
                themeConfig.tagBorderRadius,
                themeConfig.tagBorderWidth,
                themeConfig.tagBorderColor?.color,
                BorderType.Box,
            )
        }
    }
}
