/*
 * Holds one basket entry's injected services, its bound product state and its child views, and
 * gives out a dependency-injection component when asked. The component manager is built from this
 * view on the first generatedComponent call and reused after that. The lateinit fields throw
 * UninitializedPropertyAccessException if read before they are assigned; the basket click listener
 * reads router and basketItem.
 */
package app.basket3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.basket.formatter.CurrencyUtils
import app.config.VennConfig
import app.di.ComponentOwner
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.links.AnalyticsTracker
import app.links.AppNavigator
import app.pricing.PriceCurrencyHandler
import app.product.mapping.ProductStateMapper
import com.dorravex.android.feature.basket.defaultView.ProductVariationButton
import com.dorravex.android.feature.basket.defaultView.QuantityPickerView
import com.dorravex.android.ui.cards.legacy.BookmarkView
import com.dorravex.model.shared.product.ProductState

class BasketItemView : FrameLayout, ComponentOwner {
    /**
     * Nothing in this class sets or reads this flag.
     */
    @JvmField
    var injected = false

    @JvmField
    var component: ViewComponentManager? = null

    lateinit var vennConfig: VennConfig

    lateinit var typefaces: AnalyticsTracker

    lateinit var currencyUtils: CurrencyUtils

    lateinit var router: AppNavigator

    lateinit var priceCurrencyHandler: PriceCurrencyHandler

    lateinit var productStateMapper: ProductStateMapper
    lateinit var basketItem: ProductState
    lateinit var clickableLayout: ConstraintLayout
    lateinit var imageView: ImageView
    lateinit var variationButton: ProductVariationButton
    lateinit var quantityPicker: QuantityPickerView
    lateinit var originalPriceTextView: TextView
    lateinit var titleTextView: TextView
    lateinit var priceTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var badgeTextView: TextView
    lateinit var bookmarkView: BookmarkView
    lateinit var stockTextView: TextView
    lateinit var quantityTextView: TextView
    lateinit var divider: View

    /**
     * This is the only constructor, so every creation site must supply all four style arguments.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    // The component manager is created lazily on first request.
    override fun generatedComponent(): Any {
        if (component == null) {
            component = ViewComponentManager(this, false)
        }
        // The non-null assertion holds because the branch above assigns component whenever it was
        // null.
        return component!!.generatedComponent()
    }
}
