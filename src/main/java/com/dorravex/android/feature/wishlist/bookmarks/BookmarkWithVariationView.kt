/*
 * Shows one wishlist product as a card with price, sale and discount labels, a variation picker,
 * and notify-me or add-to-cart actions. The constructor inflates the layout, binds the child
 * views, applies theme fonts, sizes and colours from the injected config, wires the click
 * listeners and subscribes to the wishlist event stream. Each event calls updateState, which
 * resolves the current variant through getProductVariant and sets the text and visibility of the
 * price and notify-me views from that variant's state. The constructor body reads injected fields,
 * so injection must have run before it. The subscription lives in disposables and is cleared when
 * the view leaves the window.
 */
package com.dorravex.android.feature.wishlist.bookmarks

import com.dorravex.android.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.product.mapping.discountPercentage
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import coil.load
import app.rules.CartResultHandler
import app.wishlist.bookmarks.AddBookmarkToCartAction
import app.repository.FetchRepository
import app.product.api.ProductApi
import app.ui.helpers2.UiHelpers
import com.dorravex.android.feature.basket.defaultView.ProductVariationButton
import com.dorravex.android.ui.cards.legacy.BookmarkView
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.product.Product
import app.base.AddToCartSuccess
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductVariationState
import app.config.VennConfig
import constraint.setAspectRatio
import app.basket.formatter.CurrencyUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.startup2.FontTypefaceProvider
import app.flowutil.RestockRepository as RestockNotificationsRepositoryImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation2.AppRouter
import app.pricing.PriceCurrencyHandler
import app.product.mapping.ProductStateMapper
import app.restock.RestockNotificationsRepository
import restriction.isRestricted
import timber.log.Timber
import app.utils.toVariationState

@SuppressLint("ClickableViewAccessibility", "DefaultLocale")
@Suppress("CheckResult")
@AndroidEntryPoint
class BookmarkWithVariationView : FrameLayout {
    /**
     * Supplies theme values read once in the constructor, plus the info config used for price
     * formatting, restock flags and restriction checks in updateState.
     */
    @Inject lateinit var vennConfig: VennConfig

    @Inject lateinit var router: AppRouter
    /**
     * Only its wishlistEventSubject is used, as the trigger for updateState.
     */
    @Inject lateinit var bookmarkRepository: FetchRepository
    /**
     * Receives addToCart from updateVariationAsync on an IO dispatcher.
     */
    @Inject lateinit var cartRepository: ProductApi
    /**
     * Cast to RestockNotificationsRepositoryImpl wherever it is read, so the injected instance
     * must be of that class or the cast throws ClassCastException.
     */
    @Inject lateinit var restockNotificationsRepository: RestockNotificationsRepository

    /**
     * Opens the variation selector when the variation button is tapped.
     */
    @Inject lateinit var addToBasketViewUtil: CartResultHandler
    @Inject lateinit var currencyUtils: CurrencyUtils

    @Inject lateinit var imagePreferenceContext: ImagePreferenceContext
    @Inject lateinit var typefaces: FontTypefaceProvider
    /**
     * Computes the state price and compare-at amount that currencyUtils then formats.
     */
    @Inject lateinit var priceCurrencyHandler: PriceCurrencyHandler
    @Inject lateinit var productStateMapper: ProductStateMapper

    /**
     * Holds the wishlist subscription made in the constructor.
     * The one made again on each reattach is held here too.
     */
    private val disposables = CompositeDisposable()

    private lateinit var clickableLayout: ConstraintLayout
    private var notifyMeTextView: TextView? = null
    private lateinit var originalPriceTextView: TextView
    private lateinit var subtitleTextView: TextView
    private lateinit var discountAmountTextView: TextView
    private lateinit var bookmarkView: BookmarkView
    private lateinit var imageView: ImageView
    private lateinit var salePriceTextView: TextView
    private lateinit var priceTextView: TextView
    private var notifyMeButton: TextView? = null
    private var variationButton: ProductVariationButton? = null
    private lateinit var notifyMeProgressBar: ProgressBar
    /**
     * Product shown by this card; while it is null, updateState, the card click and the companion
     * helpers do nothing.
     */
    private var product: Product? = null

    /**
     * Preferred variation id; when it is null or matches none of the product's variations,
     * getProductVariant falls back.
     */
    private var selectedVariationId: String? = null

    /**
     * Picks in order: the variation whose id equals selectedVariationId, else
     * product.firstVariationInStock, else the first variation, else null for an empty list.
     * Example: with selectedVariationId "B" and variations A and B, B is returned; with an id
     * matching neither, firstVariationInStock is used if non-null.
     */
    private fun getProductVariant(): ProductVariationConfig? {
            val product = product ?: return null
            return product.variations.firstOrNull { it.variationId == selectedVariationId }
                ?: product.firstVariationInStock
                ?: product.variations.getOrNull(0)
        }

    /**
     * Re-derives all price and notify-me views from the current variant. It changes nothing when
     * there is no product, no variant, or toVariationState gives null; it runs on every wishlist
     * event.
     */
    fun updateState() {
            val variant = getProductVariant()
            val productVariationState: ProductVariationState? = variant?.toVariationState()
            productVariationState?.let { state ->
                variationButton?.setTitle(state.option1?.value ?: "")
                // A maxQuantity of zero or below counts as out of stock: the variation button is
                // flagged as needing action and the notify-me branch below is taken.
                val hasMaxQuantity = state.maxQuantity > 0
                variationButton?.isActionNeeded = !hasMaxQuantity

                // The same formatted string goes to both price views; isOnSale decides further
                // down which one shows.
                val price = currencyUtils.format(vennConfig.infoConfig, priceCurrencyHandler.getStatePrice(product, vennConfig.infoConfig, state), null)

                priceTextView.text = price
                salePriceTextView.text = price
                if (state.maxQuantity <= 0) {
                    // With restock notifications off, both the notify-me text and the notify-me
                    // button are hidden.
                    if (vennConfig.infoConfig.restockNotifications.not()) {
                        notifyMeTextView?.visibility = View.INVISIBLE
                        notifyMeButton?.visibility = View.INVISIBLE
                    } else {
                        // The label depends on whether the store already holds a record for this
                        // product id and variation id; contains compares with equals, so the
                        // record type's equality decides the match.
                        val screenState = getProductVariant()
                            if (product != null && screenState != null) {
                                val repository = restockNotificationsRepository as RestockNotificationsRepositoryImpl
                                if (repository.store.records.contains(RestockNotificationRecord(product!!.id, screenState.variationId))) {
                                    notifyMeTextView?.setText(R.string.managehandling_restock_notifications)
                                } else {
                                    notifyMeTextView?.setText(R.string.notify_me_when_in_stock)
                                }
                            }
                        // Out of stock hides the notify-me button, and a restricted product
                        // removes the notify-me text entirely with GONE.
                        notifyMeButton?.visibility = View.INVISIBLE
                        val isRestricted = if (product != null) product!!.isRestricted(vennConfig) else false
                        notifyMeTextView?.visibility = if (isRestricted) View.GONE else View.VISIBLE
                    }
                } else {
                    // In stock: the notify-me button shows unless the product is a preview or
                    // restricted, and the notify-me text is hidden but keeps its space.
                    val previewProduct = if (product != null) product!!.isPreview(vennConfig.infoConfig) else false
                    val isRestricted = if (product != null) product!!.isRestricted(vennConfig) else false
                    notifyMeButton?.visibility = if (previewProduct || isRestricted) View.GONE else View.VISIBLE
                    notifyMeTextView?.visibility = View.INVISIBLE
                }

                    // A restricted product loses the sale price and variation button entirely.
                    // Otherwise the sale price shows when not on sale and is INVISIBLE when on
                    // sale, keeping its layout space while priceTextView shows instead.
                    product?.let {
                    val anyProductRestricted = it.isRestricted(vennConfig)
                    salePriceTextView.visibility = if (anyProductRestricted) View.GONE else if (!state.isOnSale) View.VISIBLE else View.INVISIBLE
                    variationButton?.visibility = if (anyProductRestricted) View.GONE else View.VISIBLE
                }

                // On sale, the price, struck-through original price and discount show together;
                // off sale all three are GONE.
                priceTextView.visibility = if (state.isOnSale) View.VISIBLE else View.GONE
                originalPriceTextView.visibility = if (state.isOnSale) View.VISIBLE else View.GONE
                discountAmountTextView.visibility = if (state.isOnSale) View.VISIBLE else View.GONE

                if (state.isOnSale) {
                    // The compare-at amount is computed twice: once formatted for display, once
                    // raw for the discount.
                    val compareAtPrice = currencyUtils.format(vennConfig.infoConfig, priceCurrencyHandler.getStateCompareAtPrice(product, vennConfig.infoConfig, state), null)
                    originalPriceTextView.text = compareAtPrice
                    // The discount text is set only when the theme asks for percentage off;
                    // otherwise discountAmountTextView keeps its earlier text.
                    if (vennConfig.themeConfig.basketDisplayPercentageOff) {
                        val compareAtAmount = priceCurrencyHandler.getStateCompareAtPrice(product, vennConfig.infoConfig, state)
                        // The raw price and compare-at amount go in, and the result is filled into
                        // the single-format string resource.
                        val discount = discountPercentage(priceCurrencyHandler.getStatePrice(product, vennConfig.infoConfig, state).toBigDecimal(), compareAtAmount)
                        val message = context.getString(
                            R.string.string_with_single_format,
                            discount
                        )
                        val text = SpannableString(message)
                        markDiscount(text, message)
                        discountAmountTextView.text = text
                    }
                }

                val vendor = product?.vendor
            }
        }

    // The injected fields are set before the constructor body reads them, as Hilt's generated
    // base class would set them.
    init { inject() }

    /**
     * The only constructor is the (Context, AttributeSet) one used by layout inflation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, not this
        // FrameLayout, which the ConstraintLayout cast below needs.
        val root = LayoutInflater.from(context).inflate(R.layout.customer_product_detail_view, this, false)
        addView(root)

        // Every view looked up here has to be in the layout
        fun <T : View> requireView(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The first two lookups keep no reference; they only make construction fail fast, naming the
        // resource, when those views are absent.
        requireView<Barrier>(2131362068)
        requireView<View>(2131362892)
        notifyMeProgressBar = requireView<ProgressBar>(2131363600)

        // The layout root must be a ConstraintLayout or this cast throws; setAspectRatio further
        // down also works on it.
        clickableLayout = root as ConstraintLayout
        notifyMeTextView = requireView<TextView>(R.id.notify_me_progress)
        originalPriceTextView = requireView(R.id.originalPrice)
        subtitleTextView = requireView(R.id.productTitle)
        discountAmountTextView = requireView(R.id.discount_percentage)
        bookmarkView = requireView(R.id.bookmark_view)
        imageView = requireView(R.id.productImage)
        salePriceTextView = requireView(R.id.salePrice)
        priceTextView = requireView(R.id.price)
        notifyMeButton = requireView<TextView>(R.id.notify_me)
        variationButton = requireView<ProductVariationButton>(R.id.selected_variation)

        // The view is not attached yet, so rootView resolves to this view, which takes its layout
        // params from the XML attributes.
        rootView.layoutParams = LayoutParams(context, attrs)

        // Theme overrides apply only when set; a code that getTypeface cannot resolve leaves the
        // default typeface.
        vennConfig.themeConfig.basketCellPriceFontType?.also { code ->
                typefaces.getTypeface(code)?.let {
                priceTextView.typeface = it
                originalPriceTextView.typeface = it
                discountAmountTextView.typeface = it
            }
        }

        vennConfig.themeConfig.basketCellPriceFontSize?.also {
            // The textSize property interprets this value in sp.
            val sizeFloat = it.toInt().toFloat()
            priceTextView.textSize = sizeFloat
            originalPriceTextView.textSize = sizeFloat
            discountAmountTextView.textSize = sizeFloat
        }

        // Colour strings go through parseColorOrDefault with Color.BLACK passed as the default.
        vennConfig.themeConfig.basketCellPriceFontColor?.also { color ->
                color.color?.also {
                priceTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
                originalPriceTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
                discountAmountTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
            }
        }

        // Runs after the price colour block, so a set sale colour overrides it for the original
        // price and discount while priceTextView keeps the price colour.
        vennConfig.themeConfig.saleColor?.also { color ->
                color.color?.also {
                originalPriceTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
                discountAmountTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
            }
        }

        vennConfig.themeConfig.basketCellProductTitleFontType?.also { code ->
                typefaces.getTypeface(code)?.let {
                subtitleTextView.typeface = it
            }
        }

        vennConfig.themeConfig.basketCellProductTitleFontSize?.also {
            val sizeFloat = it.toInt().toFloat()
            subtitleTextView.textSize = sizeFloat
        }
        vennConfig.themeConfig.basketCellProductTitleFontColor?.also { color ->
                color.color?.also {
                subtitleTextView.setTextColor(UiHelpers.parseColorOrDefault(Color.BLACK, it))
            }
        }

        subtitleTextView.isAllCaps = vennConfig.themeConfig.basketCellCapitalizeProductTitle

        // The whole card opens the product; it does nothing before a product is set.
        clickableLayout.setOnClickListener { product?.let { router.openProductLink(it) } }
        // Tapping the notify-me button hands off to updateVariationAsync, which adds the current
        // variant to the cart.
        notifyMeButton?.setOnClickListener {
            updateVariationAsync(this)
        }
        notifyMeTextView?.setOnClickListener {
           checkRestockStatus(this)
        }
        // Ties the product image's aspect ratio to the configured height multiplier.
        clickableLayout.setAspectRatio(R.id.productImage, vennConfig.infoConfig.heightMultiplier)
        // Adds strike-through while keeping the existing paint flags.
        originalPriceTextView.paintFlags = originalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        subscribeToWishlist()

        variationButton?.setupUsingTagTheme(false)
        // Opens the variation selector for the current product; nothing happens when product is
        // null.
        variationButton?.setOnClickListener {
            product?.let { addToBasketViewUtil.showVariationSelector(context, it) }
        }

    }

    /**
     * Shows product in this card (its name and first image), preferring the variation variationId,
     * and makes the card's bookmark icon run onBookmarkClicked. The bookmarks list binds each of
     * its rows this way.
     */
    fun bind(product: Product, variationId: String?, onBookmarkClicked: () -> Unit) {
        this.product = product
        selectedVariationId = variationId
        subtitleTextView.text = product.name
        imageView.load(product.images.firstOrNull()?.url)
        bookmarkView.setBookmarked(true)
        bookmarkView.setOnClickListener { onBookmarkClicked() }
        updateState()
    }

    /** Tells the user, as every add to the basket does, that the saved product was added. */
    fun onAddToCartSuccess(result: AddToCartSuccess) {
        addToBasketViewUtil.handleCartDbResult(result)
    }

    /**
     * Subscribes to the wishlist stream again when a detached view is reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (disposables.size() == 0) {
            subscribeToWishlist()
        }
    }

    private fun subscribeToWishlist() {
        // An error from the subject ends the stream quietly through onErrorResumeNext, so no later
        // events arrive. Results are observed on the main thread because updateState touches
        // views.
        disposables.add(
            bookmarkRepository.wishlistEventSubject
                .onErrorResumeNext { _: Throwable -> Observable.empty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateState()
                },  { Timber.e(it, "handling error") })
        )
    }

    /**
     * Clearing stops updateState calls from the wishlist stream; onAttachedToWindow subscribes
     * again when the view is reattached.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Does nothing without a product and variant. The scope comes from the enclosing fragment;
         * if findFragment throws IllegalStateException, it comes from the activity behind a Hilt
         * fragment context wrapper, or from the context itself if that is an AppCompatActivity;
         * any other context throws IllegalStateException.
         */
        private fun updateVariationAsync(view: BookmarkWithVariationView) {
            val screenState = view.getProductVariant()
            val value = view.product

            if (value != null && screenState != null) {
                val scope = try {
                    view.findFragment<androidx.fragment.app.Fragment>().lifecycleScope
                } catch (e: IllegalStateException) {
                    if (view.context is ViewComponentManager.FragmentContextWrapper) {
                        ((view.context as ViewComponentManager.FragmentContextWrapper).baseContext as AppCompatActivity).lifecycleScope
                    } else if (view.context is AppCompatActivity) {
                        (view.context as AppCompatActivity).lifecycleScope
                    } else {
                        throw IllegalStateException("Unknown context")
                    }
                }
                // A lifecycle scope cancels this job when its owner is destroyed; the add's result
                // is told to the user (AddBookmarkToCartAction).
                scope.launch(Dispatchers.IO) {
                    AddBookmarkToCartAction(view, value, screenState)()
                }
            }
        }

        /**
         * Without a product and variant it does nothing; otherwise it hides the notify-me text and
         * removes the progress bar, whether or not a restock record exists for them.
         */
        fun checkRestockStatus(view: BookmarkWithVariationView) {
            val screenState = view.getProductVariant()
            val product = view.product
            if (product != null && screenState != null) {
                val repository = view.restockNotificationsRepository as RestockNotificationsRepositoryImpl
                if (repository.store.records.contains(RestockNotificationRecord(product.id, screenState.variationId))) {
                    view.notifyMeTextView?.visibility = View.INVISIBLE
                    view.notifyMeProgressBar.visibility = View.GONE
                } else {
                    view.notifyMeTextView?.visibility = View.INVISIBLE
                    view.notifyMeProgressBar.visibility = View.GONE
                }
            }
        }

    }

}
