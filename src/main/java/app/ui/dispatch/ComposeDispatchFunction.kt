/*
 * Packs four captured values and an integer kind into one Function1, so many different callbacks
 * can share a single class. invoke picks a body by kind and casts the four slots to the types that
 * body needs. Most bodies fill a lazy list or grid builder with an item count, a content-type
 * lambda and a composable holder. Others navigate, vibrate and register a stock alert, route
 * web-view messages, forward to helper functions, or run cart-item database work. The secondary
 * constructors only reorder their parameters into the argOne to argFour slots and fix the kind, so
 * their slot order must match the casts in the matching branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.dispatch

import activityresult.ResultPayload
import alignment.ItemAlignment
import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import brandfooters.FavouriteBrandsFooterLambda
import buttons.ButtonsStyle
import callbacks.ContinuationHandle
import callbacks.KeySelectorLambda
import cart.CartStore
import cartdb.CartItemDao
import cartdb.CartItemEntity
import cartdb.costConverter
import cartdb.replaceCartItems
import cartdb.upsertCartItem
import cart.currentCart
import com.google.gson.Gson
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.LoyaltyLionWebCart
import com.dorravex.model.shared.LoyaltyLionWebCartItem
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VProductRelations
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import composable.ComposableLambdaHolder
import coroutines.Coroutines as CoroutineLaunchers
import coroutines.ScopeHandle as LaunchScope
import dbutil.StatementColumns
import focus.FocusController
import indexedlambdas.IndexedItemLambda
import intercomlambdas.CameraInputButtonLambdas as CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import intercomlambdas.HelpCenterScreenLambdas as HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import intercomlambdas.QuestionKeyboardLambdas as QuestionComponentKt
import intercomlambdas.SingleChoiceQuestionLambdas as SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import intercomlambdas.MediaPickerResultLambdas as MediaPickerButtonKt
import itemlambdas.ListItemLambda
import keys.ItemKeyLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import lambdas.BrandItemLambda
import lambdas.ListContentTypeLambda
import lambdas.StateValueLambda
import lazygrid.LazyGridContent
import lazylist.LazyListBuilder
import lazylist.LazyListContent
import lazylist.items
import lazygrid.items
import app.compose.bridge.StartComposeCalls
import listcells.ListCellActions
import listfooters.ListCellFooterLambda
import loyaltywebview.AddShopifyCartBlock
import loyaltywebview.LoyaltyAttributeMessages
import loyaltywebview.LoyaltyWebViewModel
import app.webview.WebViewMessage
import navigation.NavigationController
import navigation.NavigationDestination
import navigation.NavigationEntry
import navigation.NavigationGraphBuilder
import navigators.DestinationNavigator
import navigators.navigate
import notices.ContextNoticeLambda
import org.json.JSONObject
import app.product.ui2.VariationSelectorFragment as ProductScreenModel
import app.product.ui2.ViewState as ProductScreenState
import product.RegisterStockNotificationBlock
import questionlayout.QuestionContentScope
import questionstyle.QuestionStyleValue
import resultlaunch.ResultLauncher
import rewards.RewardsActions
import kotlinx.coroutines.Dispatchers as IoScheduler
import snapshots.MutableObservableState
import snapshots.ObservableState
import androidx.sqlite.SQLiteConnection as DatabaseConnection
import story.StoryActions
import story.actions
import story.StoryMediaItemLambda
import story.StoryPlayback
import timber.log.Timber
import java.util.ArrayList

/** Shared one-argument function; [kind] selects which body runs with the four captured values. */
class ComposeDispatchFunction(
    val argOne: Any?,
    val argTwo: Any?,
    val argThree: Any?,
    val argFour: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 11 instance. It stores focusController, state, text and callback in argOne,
     * argTwo, argThree and argFour, the order the kind 11 branch casts them in.
     */
    constructor(
        focusController: FocusController?,
        state: MutableObservableState?,
        callback: Function1<*, *>?,
        text: String?,
    ) : this(focusController, state, text, callback, 11)

    /**
     * Builds a kind 9 instance. Parameter order differs from slot order: items goes to argOne,
     * viewModel to argTwo, navController to argThree and context to argFour, matching the kind 9
     * cast order.
     */
    constructor(
        viewModel: HelpCenterViewModel?,
        items: List<*>?,
        context: Context?,
        navController: NavigationController?,
    ) : this(items, viewModel, navController, context, 9)

    /**
     * General form in which the caller picks the kind. The function parameter lands in argFour,
     * after the three plain values, which is where the list-building branches look for their
     * callback.
     */
    constructor(
        first: Any?,
        function: Function1<*, *>?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) : this(first, second, third, function, kind)

    /**
     * Builds a kind 8 instance. Context, text and state fill argOne to argThree, and the callback
     * is moved to argFour, as the kind 8 branch expects.
     */
    constructor(
        callback: Function1<*, *>?,
        context: Context?,
        text: String?,
        state: MutableObservableState?,
    ) : this(context, text, state, callback, 8)

    /**
     * Each branch casts p and the four slots to fixed types. An instance built with values that do
     * not match its kind fails with a ClassCastException here, not at construction.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(p: Any?): Any? {
        // Any kind without its own branch, including 20 and above or a negative value, falls
        // through to the final else branch. The order of branches does not matter.
        when (kind) {
            // Fills a list with one row per entry of items, then adds a single footer row themed
            // by theme.
            0 -> {
                val items = argOne as List<*>
                val onShowItem = argTwo as ListCellActions
                val theme = argThree as ListCellTheme
                val onItemSelected = argFour as Function1<*, *>
                with(p as LazyListBuilder) {
                    val count = items.size
                    val key = ListContentTypeLambda(items, 11)
                    val content = ComposableLambdaHolder(ListItemLambda(items, onShowItem, theme, onItemSelected, 1), true, -632812321)
                    val listContent = this as LazyListContent
                    // The key argument is null, so rows are tracked by position. The
                    // ListContentTypeLambda built over the same list is passed as the content-type
                    // function.
                    listContent.items(count, null, key, content)
                    // Added after the rows, so the footer always comes last. It is still added
                    // when items is empty, giving a list with only the footer.
                    StartComposeCalls.item(listContent, ComposableLambdaHolder(ListCellFooterLambda(theme, 2), true, 1700520094), 3)
                }
            }
            // Sets the captured flag before navigating, so code holding the same BooleanRef can
            // tell that this navigation was requested.
            1 -> {
                val navController = argOne as Ref.BooleanRef
                val navCounter = argTwo as DestinationNavigator
                val options = argThree as NavigationDestination
                val arguments = argFour as Bundle?
                val navArgs = p as NavigationEntry
                navController.element = true
                // Passes the destination, the optional Bundle and the current entry, with an empty
                // list as the final argument.
                navCounter.navigate(options, arguments, navArgs, emptyList())
            }
            // Gives haptic feedback and then, if a variation is selected, registers a stock
            // notification for it in the background.
            2 -> {
                val vibrator = argOne as Vibrator
                val cartState = argTwo as MutableObservableState
                val actions = argThree as ProductScreenModel
                val context = argFour as Context
                val state = p as ProductState
                // Cancelling first stops any vibration still running from an earlier tap, so the
                // new one does not overlap it.
                vibrator.cancel()
                // Uses a one-shot effect of 1000 milliseconds at the device default amplitude
                // (-1).
                vibrator.vibrate(VibrationEffect.createOneShot(1000, -1))
                val defaultVariation = (cartState.value as ProductScreenState).selectedVariation
                // With no selected variation on the screen state, only the vibration happens and
                // no request is launched.
                if (defaultVariation != null) {
                    val viewModel = actions.viewModel
                    val productId = state.id
                    val variationId = defaultVariation.id
                    val notificationAdded = ContextNoticeLambda(context, 4)
                    // The block runs in the view model's scope on the IO scheduler, so it is
                    // cancelled with that view model. ContextNoticeLambda is handed in as the
                    // callback for when the notification is added.
                    CoroutineLaunchers.launch(
                        viewModel.viewModelScope,
                        IoScheduler.IO,
                        null,
                        RegisterStockNotificationBlock(viewModel, productId, variationId, notificationAdded, null),
                        2,
                    )
                }
            }
            // Same list pattern as kind 0 but without a footer. Here the callback comes from
            // argFour and the variation state from argTwo.
            3 -> {
                val items = argOne as List<*>
                val onShowItem = argFour as Function1<*, *>
                val state = argTwo as ProductVariationState
                val theme = argThree as VariationSelectorTrayTheme
                with(p as LazyListBuilder) {
                    val count = items.size
                    val key = ListContentTypeLambda(items, 13)
                    val content = ComposableLambdaHolder(ListItemLambda(items, onShowItem, state, theme, 3), true, -632812321)
                    (this as LazyListContent).items(count, null, key, content)
                }
            }
            // Handles a message posted from the web view. Nothing is done while the in-progress
            // state holds true, so messages that arrive during that time are dropped, not queued.
            4 -> {
                val viewModel = argOne as LoyaltyWebViewModel
                val onBackPressed = argTwo as Function0<*>
                val webViewRef = argThree as MutableObservableState
                val isPostInProgressRef = argFour as MutableObservableState
                val message = p as WebViewMessage
                val webView = webViewRef.value as WebView?
                val isPostInProgress = isPostInProgressRef.value as Boolean
                // Lambda bound to isPostInProgressRef, the same state the guard below reads. The
                // branches pass it true or false after they handle a message.
                val onMessageReceivedChange = StateValueLambda(9, isPostInProgressRef)
                if (!isPostInProgress) {
                    val action = message.type
                    val actionBody = message.body
                    // Dispatches on the enum ordinal of the message type. Only ordinals 0 and 1
                    // are handled, and any other ordinal throws NoWhenBranchMatchedException.
                    when (action.ordinal) {
                        // The body must be JSON. A parse failure, or a missing "data" key on a
                        // cart-add message, throws into the outer catch, so only a log line is
                        // written and the state lambda is not called.
                        0 -> {
                            try {
                                val messageJson = JSONObject(actionBody)
                                val url = messageJson.optString("url")
                                // A cart-add request carries the cart payload as a JSON string
                                // under "data".
                                if (url == "/cart/add.js") {
                                    val msgData = messageJson.getString("data")

                                    // A payload that fails to convert to a ShopifyWebCart is
                                    // logged here. Execution then continues to the state update
                                    // below.
                                    try {
                                        val shopifyCart =
                                            Gson().fromJson(msgData, ShopifyWebCart::class.java) as ShopifyWebCart
                                        // Adds the parsed cart in the background on the IO
                                        // scheduler, within the view model's scope.
                                        CoroutineLaunchers.launch(
                                            viewModel.viewModelScope,
                                            IoScheduler.IO,
                                            null,
                                            AddShopifyCartBlock(viewModel, shopifyCart, null),
                                            2,
                                        )
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }
                                    // Passes true whether or not the cart payload could be used.
                                    onMessageReceivedChange(true)
                                } else if (messageJson.optString("message") == "dismissModal") {
                                    // A dismiss request closes the screen through the back-press
                                    // callback and then passes true.
                                    onBackPressed()
                                    onMessageReceivedChange(true)
                                } else {
                                    // Matches by substring on the raw "attributes" text, so any
                                    // attributes value that contains the marker is handed to the
                                    // attribute handler, which then passes false.
                                    if (messageJson.optString("attributes").contains("__lion_sfp_id")) {
                                        LoyaltyAttributeMessages.handleAttributeMessage(actionBody, viewModel)
                                        onMessageReceivedChange(false)
                                    } else if (messageJson.optBoolean("checkout")) {
                                        LoyaltyAttributeMessages.handleAttributeUpdate(actionBody, viewModel)
                                        onMessageReceivedChange(false)
                                    }
                                }
                            } catch (e: Exception) {
                                // Only the exception message is logged; the stack trace is
                                // dropped.
                                Timber.d("WebViewIntercept Error processing message: ${e.message}")
                            }
                        }
                        // Reacts only to the ready signal. Any other body with this type is
                        // ignored and the state lambda is not called.
                        1 -> {
                            if (actionBody == "loyaltyLionSdkReady") {
                                // A missing current cart is treated as an empty item list.
                                val cartItems = (viewModel.cartRepository as CartStore).currentCart()?.items ?: emptyList()
                                // Each cart line becomes a web cart item. Its variation and
                                // product ids are prefixed with the global-id path strings shown,
                                // and it gets an empty attribute map.
                                val webCartItems = cartItems.map { item ->
                                    LoyaltyLionWebCartItem(
                                        quantity = item.quantity,
                                        totalCost = item.price?.total?.amount,
                                        merchandiseId = "gid://shopify/ProductVariant/${item.variationId}",
                                        productId = "gid://shopify/Product/${item.productId}",
                                        attributes = emptyMap()
                                    )
                                }

                                // With an empty cart no script is sent, but false is still passed
                                // below.
                                if (webCartItems.isNotEmpty()) {
                                    // Sums totalCost times quantity, and a missing cost counts as
                                    // 0.0. For example, lines (12.5, qty 2) and (no cost, qty 1)
                                    // give 25.0 + 0.0 = 25.0.
                                    val totalAmount = webCartItems.sumOf { it.totalCost?.times(it.quantity) ?: 0.0 }
                                    val webCart = LoyaltyLionWebCart(lines = webCartItems, totalCost = totalAmount)
                                    val webCartJson = Gson().toJson(webCart)

                                    // The same serialized cart is used twice: once to set the
                                    // page's cart state and once inside a template literal that
                                    // logs the call to the console.
                                    val javascriptMessage = "\n        loyaltylion.webview.setShopifyCartState($webCartJson)\n        console.log(`loyaltylion.webview.setShopifyCartState($webCartJson)`)\n        "

                                    // The web view is read from the captured state at the start of
                                    // the call, and if it is still null the cart is not pushed.
                                    if (webView != null) {
                                        // post queues the script on the view's message queue, so
                                        // evaluateJavascript runs on the view's thread.
                                        webView.post { webView.evaluateJavascript(javascriptMessage, null) }
                                    }
                                }
                                // Passed after the ready signal is handled, whether or not a
                                // script was sent.
                                onMessageReceivedChange(false)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // List pattern for the rewards carousel, with the string and carousel config passed
            // through to each row.
            5 -> {
                val items = argOne as List<*>
                val onShowRewardsListItem = argTwo as RewardsActions
                val moveItemToFirstPlace = argThree as String
                val rewardsCarousel = argFour as VLoyaltyRewardsCarousel
                with(p as LazyListBuilder) {
                    val count = items.size
                    val key = ListContentTypeLambda(items, 14)
                    val content = ComposableLambdaHolder(ListItemLambda(items, onShowRewardsListItem, moveItemToFirstPlace, rewardsCarousel, 4), true, -632812321)
                    (this as LazyListContent).items(count, null, key, content)
                }
            }
            // List pattern for related products, where the row callback takes two arguments.
            7 -> {
                val items = argOne as List<*>
                val onUpdateProductSize = argTwo as String
                val relatedProductsCarousel = argThree as VRelatedProductsCarousel
                val onItemSelected = argFour as Function2<*, *, *>
                with(p as LazyListBuilder) {
                    val count = items.size
                    val key = ListContentTypeLambda(items, 15)
                    val content = ComposableLambdaHolder(ListItemLambda(items, onUpdateProductSize, relatedProductsCarousel, onItemSelected, 5), true, -632812321)
                    (this as LazyListContent).items(count, null, key, content)
                }
            }
            // Uses the defaulted items helper with only a count and an indexed content lambda. No
            // key or content-type function is given.
            6 -> {
                val items = argOne as List<*>
                val productState = argTwo as ProductState
                val productRelations = argThree as VProductRelations
                val onItemSelected = argFour as Function2<*, *, *>
                with(p as LazyListBuilder) {
                    val count = items.size
                    StartComposeCalls.items(this, count, ComposableLambdaHolder(IndexedItemLambda(items, productState, productRelations, onItemSelected, 2), true, -2035583631))
                }
            }
            // Forwards the four slots and the payload unchanged and returns whatever the helper
            // returns.
            8 -> {
                return CameraInputButtonKt.g(
                    argFour as Function1<*, *>,
                    argOne as Context,
                    argTwo as String,
                    argThree as MutableObservableState,
                    p as ResultPayload
                )
            }
            // Forwards to the helper with the view model first, then the items, controller,
            // context and graph builder.
            9 -> {
                return HelpCenterScreenKt.e(
                    argTwo as HelpCenterViewModel,
                    argOne as List<*>,
                    argThree as NavigationController,
                    argFour as Context,
                    p as NavigationGraphBuilder
                )
            }
            // Forwards to the helper. Note that the callback in argFour is passed second, ahead of
            // the style and focus values.
            10 -> {
                return QuestionComponentKt.b(
                    argOne as QuestionState,
                    argFour as Function1<*, *>,
                    argTwo as QuestionStyleValue,
                    argThree as FocusController,
                    p as QuestionContentScope
                )
            }
            // Forwards to the helper with p, the choice text, as the last argument.
            11 -> {
                return SingleChoiceQuestionKt.f(
                    argOne as FocusController,
                    argTwo as MutableObservableState,
                    argFour as Function1<*, *>,
                    argThree as String,
                    p as String
                )
            }
            // Forwards to the helper with p, the picked list, as the last argument.
            12 -> {
                return MediaPickerButtonKt.d(
                    argOne as LaunchScope,
                    argFour as Function1<*, *>,
                    argTwo as ResultLauncher,
                    argThree as MediaPickerButtonCTAStyle,
                    p as List<*>
                )
            }
            // Looks up one cart line by cart, product and variation id, and returns a
            // CartItemEntity or null.
            13 -> {
                val repository = argOne as CartItemDao
                val cartId = argTwo as String?
                val productId = argThree as String?
                val variationId = argFour as String?
                val connection = p as DatabaseConnection
                // A null id is bound as SQL NULL. Under SQL rules "= NULL" never matches, so any
                // null argument makes this query return no row, and the branch returns null.
                val statement = connection.prepare("SELECT * FROM cart_items WHERE ownerCartId = ? AND productId = ? AND variationId = ?")
                // The finally block closes the statement on every path, including when a column
                // lookup or converter throws.
                try {
                    if (cartId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, cartId)
                    }
                    if (productId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, productId)
                    }
                    if (variationId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, variationId)
                    }
                    // Each lookup throws if the result set lacks that column, so a schema mismatch
                    // fails here, before any row is read.
                    val cartLineIdIndex = StatementColumns.columnIndexOrThrow(statement, "cartLineId")
                    val ownerCartIdIndex = StatementColumns.columnIndexOrThrow(statement, "ownerCartId")
                    val productIdIndex = StatementColumns.columnIndexOrThrow(statement, "productId")
                    val variationIdIndex = StatementColumns.columnIndexOrThrow(statement, "variationId")
                    val variationNameIndex = StatementColumns.columnIndexOrThrow(statement, "variationName")
                    val quantityIndex = StatementColumns.columnIndexOrThrow(statement, "quantity")
                    val priceIndex = StatementColumns.columnIndexOrThrow(statement, "price")
                    val sellingPlanIdIndex = StatementColumns.columnIndexOrThrow(statement, "sellingPlanId")
                    val bundleProductsIndex = StatementColumns.columnIndexOrThrow(statement, "bundleProducts")
                    val attributesIndex = StatementColumns.columnIndexOrThrow(statement, "attributes")
                    val giftDetailsIndex = StatementColumns.columnIndexOrThrow(statement, "giftDetails")
                    // Only the first row is read. If more rows match, they are ignored, and with
                    // no row the result is null.
                    return if (statement.step()) CartItemEntity(
                        cartLineId = if (statement.isNull(cartLineIdIndex)) null else statement.getText(cartLineIdIndex),
                        ownerCartId = if (statement.isNull(ownerCartIdIndex)) null else statement.getText(ownerCartIdIndex),
                        productId = if (statement.isNull(productIdIndex)) null else statement.getText(productIdIndex),
                        variationId = if (statement.isNull(variationIdIndex)) null else statement.getText(variationIdIndex),
                        variationName = if (statement.isNull(variationNameIndex)) null else statement.getText(variationNameIndex),
                        quantity = statement.getLong(quantityIndex).toInt(),
                        price = repository.costConverter.toCartLineItemCost(if (statement.isNull(priceIndex)) null else statement.getText(priceIndex)),
                        sellingPlanId = if (statement.isNull(sellingPlanIdIndex)) null else statement.getText(sellingPlanIdIndex),
                        bundleProducts = repository.bundleProductsConverter.toBundleProductList(if (statement.isNull(bundleProductsIndex)) null else statement.getText(bundleProductsIndex)),
                        attributes = repository.attributesConverter.toAttributeList(if (statement.isNull(attributesIndex)) null else statement.getText(attributesIndex)),
                        giftDetails = repository.giftDetailsConverter.toGiftDetails(if (statement.isNull(giftDetailsIndex)) null else statement.getText(giftDetailsIndex)),
                    ) else null
                } finally {
                    statement.close()
                }
            }
            // Replaces the cart's items as a suspending call that is driven directly with the
            // caller's continuation.
            14 -> {
                val repository = argOne as CartItemDao
                val cartId = argTwo as String?
                val result = CartItemDao.replaceCartItems(
                    repository,
                    cartId,
                    argThree as CartEntity,
                    argFour as ArrayList<*>,
                    p as ContinuationHandle
                )
                // If the call suspended, the suspension marker is passed up so the caller suspends
                // too. Otherwise the helper's result is discarded and Unit is returned.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            // Same pattern as kind 14, but the helper's result is returned as is, with no mapping
            // to Unit.
            15 -> {
                val repository = argOne as CartItemDao
                val cartId = argTwo as String?
                return CartItemDao.upsertCartItem(
                    repository,
                    cartId,
                    argThree as CartEntity,
                    argFour as CartItemEntity,
                    p as ContinuationHandle
                )
            }
            // Defaulted items helper for the blog category sheet, where each index resolves inside
            // IndexedItemLambda.
            16 -> {
                val items = argOne as List<*>
                val sheetStyle = argTwo as BottomSheetStyle
                val blogCategoryTags = argThree as BlogCategoryTags
                val onItemSelected = argFour as Function1<*, *>
                with(p as LazyListBuilder) {
                    val count = items.size
                    StartComposeCalls.items(this, count, ComposableLambdaHolder(IndexedItemLambda(sheetStyle, items, blogCategoryTags, onItemSelected, 4), true, 2077821998))
                }
            }
            // The count is Int.MAX_VALUE, not the list size, so the builder is offered that many
            // indices. How an index maps to an entry of items is left to IndexedItemLambda.
            17 -> {
                val items = argOne as ArrayList<*>
                val colorFilterAttribute = argTwo as ObservableState
                val currentSwatchName = argThree as MutableObservableState
                val align = argFour as ItemAlignment
                with(p as LazyListBuilder) {
                    StartComposeCalls.items(this, Int.MAX_VALUE, ComposableLambdaHolder(IndexedItemLambda(items, colorFilterAttribute, currentSwatchName, align, 5), true, -570904044))
                }
            }
            // Fills a grid with story media, and prefers mediaList over imagesList.
            18 -> {
                val productState = argOne as ProductState?
                val autoPlay = argTwo as StoryPlayback
                val storyTheme = argThree as StoryTheme
                val onLoadComplete = argFour as Function2<*, *, *>
                with(p as LazyGridContent) {
                    // firstOrNull is null both for an empty list and for a list whose first entry
                    // is null. In either case the grid falls back to imagesList.
                    val singlePic = productState?.mediaList?.firstOrNull()
                    if (singlePic != null) {
                        val mediaList = productState?.mediaList
                        if (mediaList != null) {
                            // One cell per media entry. The final argument to StoryMediaItemLambda
                            // is 0 here and 1 in the images path below.
                            items(mediaList.size, null, ListContentTypeLambda(mediaList, 18), ComposableLambdaHolder(
                                StoryMediaItemLambda(mediaList, autoPlay, productState, storyTheme, onLoadComplete, 0),
                                true, 1229287273
                            ))
                        }
                    } else {
                        // If neither list has a non-null first entry, the grid gets no cells.
                        val imageList = productState?.imagesList?.firstOrNull()
                        if (imageList != null) {
                            val imagesList = productState?.imagesList
                            if (imagesList != null) {
                                items(imagesList.size, null, ListContentTypeLambda(imagesList, 19), ComposableLambdaHolder(
                                    StoryMediaItemLambda(imagesList, autoPlay, productState, storyTheme, onLoadComplete, 1),
                                    true, 1229287273
                                ))
                            }
                        }
                    }
                }
            }
            // Fills a list with story action buttons. Unlike the other branches, it passes an item
            // key.
            19 -> {
                val actionsMap = argOne as StoryActions
                val actionsEnabled = argTwo as LaunchScope
                val buttonsStyle = argThree as ButtonsStyle
                val storyTheme = argFour as StoryTheme
                with(p as LazyListBuilder) {
                    val actions = actionsMap.actions
                    val keySelector = KeySelectorLambda(29)
                    val count = actions.size
                    // Combines the key selector with the actions list to give each row a key, so
                    // rows keep their identity when actions are reordered.
                    val itemKey = ItemKeyLambda(29, keySelector, actions)
                    (this as LazyListContent).items(count, itemKey, ListContentTypeLambda(actions, 20), ComposableLambdaHolder(ListItemLambda(actions, actionsEnabled, buttonsStyle, storyTheme, 6), true, -1091073711))
                }
            }
            else -> {
                // Default branch: brand rows, then a single footer row themed by theme.
                val items = argOne as List<*>
                val onShowProduct = argFour as Function1<*, *>
                val isForceMute = argTwo as Function1<*, *>
                val theme = argThree as FavouriteBrandsTheme
                with(p as LazyListBuilder) {
                    val count = items.size
                    val key = ListContentTypeLambda(items, 21)
                    // The row content is built from the two callbacks and the items. The theme is
                    // used only for the footer.
                    val content = BrandItemLambda(4, onShowProduct, isForceMute, items)
                    val stickyModifier = ComposableLambdaHolder(content, true, -632812321)

                    val listContent = this as LazyListContent
                    listContent.items(count, null, key, stickyModifier)
                    // Added after all brand rows, and added even when items is empty.
                    StartComposeCalls.item(listContent, ComposableLambdaHolder(FavouriteBrandsFooterLambda(theme, 1), true, 1109007418), 3)
                }
            }
        }
        // Reached by every branch that does not return, so those invocations yield Unit.
        return Unit
    }
}
