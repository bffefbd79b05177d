/*
 * A quantity stepper for the basket: plus and minus buttons change a number held in a text view,
 * that number is clamped between a minimum and a maximum, and each button change is reported
 * through listener. Construction first injects configuration through the component that
 * generatedComponent returns. It then reads styled attributes to choose one of four layouts and whether to draw a
 * border, and themes the text and border from vennConfig. setupForProduct reads qty_increments_
 * and qty_min_ tags into the step and the minimum, and makes the number open the product page. The
 * current quantity exists only as the text view's text.
 */
package com.dorravex.android.feature.basket.defaultView

import com.dorravex.android.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.VennConfig
import app.config.ComponentHolder as ViewComponentImpl
import app.links.AnalyticsTracker
import app.links.AppNavigator
import app.product.mapping.ProductStateMapper
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import dimens.dpToPx
import app.ui.text.onSetTypeFace
import com.dorravex.model.shared.product.ProductState
import javax.inject.Inject
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class QuantityPickerView : FrameLayout, GeneratedComponentManager<Any> {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var typefaces: AnalyticsTracker

    @Inject
    lateinit var router: AppNavigator

    @Inject
    lateinit var productStateMapper: ProductStateMapper

    private var bordered = false
    private lateinit var quantityTextView: TextView
    private lateinit var addButton: Button
    private lateinit var subtractButton: Button
    private lateinit var quantityPickerLayout: ConstraintLayout

    var listener: (Int) -> Unit = {}
    private var quantityIncrement = 1
    private var minQuantity = 1
    /**
     * Until setMaxQuantity is called the maximum is 1, so the plus button never goes above 1.
     */
    private var maxQuantity = 1

    private var delegate: ViewComponentManager? = null
    private var injected = false

    /**
     * Creates the ViewComponentManager delegate on the first call and reuses it afterwards, so every call asks the
     * same delegate.
     */
    override fun generatedComponent(): Any? {
        if (delegate == null) delegate = ViewComponentManager(this, false)
        return delegate?.generatedComponent()
    }

    private fun injectIfNeeded() {
        // Layout previews skip injection and leave the lateinit fields unset. After the first run,
        // the injected flag turns later calls into no-ops.
        if (isInEditMode) return
        if (!injected) {
            injected = true
            // The result of generatedComponent must be a ViewComponentImpl, or this cast throws
            // ClassCastException.
            val component = generatedComponent() as QuantityPickerViewInjector as ViewComponentImpl
            val appComponent = component.appComponent
            vennConfig = appComponent.vennConfigProvider.get()
            typefaces = appComponent.typefacesProvider.get()
            router = component.activityComponent.router()
            productStateMapper = appComponent.productStateMapperProvider.get()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // Injection must run before the theming below, which reads vennConfig.
        injectIfNeeded()
        // Attribute 1 selects the layout variant, attribute 0 toggles the border
        var layoutStyle = 0
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.QuantityPickerView, 0, 0)
            try {
                layoutStyle = a.getInt(1, 0)
                // When attrs is null, bordered keeps its false default. A supplied attribute set
                // without this attribute defaults it to true instead.
                bordered = a.getBoolean(0, true)
            } finally {
                a.recycle()
            }
        }
        // Style 0 gives the product-cell layout, 2 the plain picker and 3 the product-info layout.
        // Style 1, or any other value, gives the product layout.
        val layoutResId = when (layoutStyle) {
            0 -> R.layout.view_quantity_picker_product_cell
            2 -> R.layout.view_quantity_picker
            3 -> R.layout.view_quantity_picker_product_info
            else -> R.layout.view_quantity_picker_product
        }
        val textSize = when (layoutStyle) {
            0, 3 -> 14
            else -> 16
        }
        val root = LayoutInflater.from(context).inflate(layoutResId, this, false)
        this.addView(root)
        addButton = root.findViewById<Button>(R.id.addButton)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.addButton))
        // The inflated root itself must be a ConstraintLayout, because the border drawable is set
        // on it.
        quantityPickerLayout = root as ConstraintLayout
        quantityTextView = root.findViewById<TextView>(R.id.quantityTextView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quantityTextView))
        subtractButton = root.findViewById<Button>(R.id.subtractButton)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subtractButton))

        quantityTextView.onSetTypeFace(textSize, 2)

        // An unbordered picker also loses any background supplied by the layout XML.
        if (!bordered) {
            quantityPickerLayout.background = null
        }
        val theme = vennConfig.themeConfig
        theme.textFieldTextColor?.color?.let {
            quantityTextView.setTextColor(parseColorOrDefault(Color.BLACK, it))
            addButton.setTextColor(parseColorOrDefault(Color.BLACK, it))
            subtractButton.setTextColor(parseColorOrDefault(Color.BLACK, it))
        }
        if (bordered) {
            val borderColor = theme.textFieldBorderColor
            val borderWidth = theme.textFieldBorderWidth
            val borderRadius = theme.textFieldBorderRadius

            val background = GradientDrawable().apply {
                setColor(context.getColor(R.color.white))
                cornerRadius = borderRadius?.dpToPx()?.toFloat() ?: 0f
            }

            // With no configured width the stroke is 1 dp. An unparsable colour falls back to
            // black, and a missing colour uses the h_57000000 resource.
            val width = borderWidth?.dpToPx() ?: 1.dpToPx()
            val color = borderColor?.color?.let { parseColorOrDefault(Color.BLACK, it) }
                ?: context.getColor(R.color.h_57000000)
            background.setStroke(width, color)
            quantityPickerLayout.background = background
        }
        quantityTextView.text = INITIAL_VALUE.toString()

        addButton.setOnClickListener { adjustQuantity(quantityIncrement) }
        subtractButton.setOnClickListener { adjustQuantity(-quantityIncrement) }
    }

    private fun getCurrentQuantity(): Int {
        // Empty text counts as 0, and any non-numeric text makes toInt throw.
        return quantityTextView.text.toString().ifEmpty { "0" }.toInt()
    }

    fun adjustQuantity(delta: Int) {
        // Example with min 2, max 10 and step 2: from 2, minus gives 0, which is below 2, so the
        // value resets to zero rather than stopping at the minimum. From 10, plus gives 12, which
        // is clamped to 10. The listener receives the clamped value.
        var newValue = getCurrentQuantity() + delta
        if (newValue < minQuantity) newValue = if (delta > 0) minQuantity else 0
        if (newValue > maxQuantity) newValue = maxQuantity
        quantityTextView.text = newValue.toString()
        listener.invoke(newValue)
    }

    fun setQuantity(value: Int) {
        // Sets the text with no clamping and without calling listener, so changes made this way
        // are never reported.
        quantityTextView.text = value.toString()
    }

    fun setMaxQuantity(value: Int) {
        maxQuantity = value
        // Only lowers the shown quantity when it exceeds the new maximum; it never raises it.
        if (value < getCurrentQuantity()) {
            setQuantity(value)
        }
    }

    fun setupForProduct(product: ProductState) {
        val allTags = product.product?.tagsSeparated
        val incrementTag = allTags?.firstOrNull { it.startsWith("qty_increments_") }
        if (incrementTag != null) {
            // A tag of qty_increments_6 sets the step to 6, and a non-numeric suffix throws
            // NumberFormatException. Without the tag, the previous step is kept.
            quantityIncrement = incrementTag.replace("qty_increments_", "").toInt()
        }
        val minimumTag = allTags?.firstOrNull { it.startsWith("qty_min_") }
        // Without a qty_min_ tag the minimum equals the step, so qty_increments_6 on its own
        // starts the picker at 6.
        minQuantity = if (minimumTag != null) minimumTag.replace("qty_min_", "").toInt() else quantityIncrement
        setQuantity(minQuantity)
        // A product with no id navigates with an empty productId.
        quantityTextView.setOnClickListener {
            router.navigateTo(
                ProductRouteDefinition(
                    productId = product.product?.id ?: "",
                    colorId = product.color?.id,
                    size = product.size,
                    showFindInStore = false
                )
            )
        }
    }

    companion object {
        /**
         * Shown until setupForProduct or setQuantity replaces it.
         */
        const val INITIAL_VALUE = 0
    }
}
