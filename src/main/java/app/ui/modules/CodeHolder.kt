@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Builds one reusable single-argument callback whose behaviour is picked by `kind`, with `primary`
 * and `secondary` as captured values and the invoke argument as the runtime input. The branches
 * cover UI actions (option picks, web content, address binding, date and phone input, link taps,
 * logout), filling lazy lists through ItemListScope, and writing or reading cart rows on a
 * DbConnection. Each branch casts its three inputs to the exact types it needs, so a holder built
 * with values that do not match its kind fails with ClassCastException only when invoked. Most
 * branches return Unit; a few return a fragment, a row id, a created view, an EffectDisposer or
 * the result of a delegated call.
 */
package app.ui.modules

import android.content.Context
import android.database.SQLException
import android.view.View
import android.webkit.WebView
import android.widget.Switch

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.model.vlayout.VWebView
import com.dorravex.model.vlayout.VWebViewContentType

import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt

import java.time.ZoneId

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import account.AccountFragment
import app.account.AccountViewModel
import accountaddresses.AccountAddressesFragment
import accountaddresses.AccountAddressesState
import app.cart.CartRepository as CartDaoImpl
import androidx.room.EntityInsertAdapter as InsertAdapter
import composable.TrackedLambda
import dateform.DateFormFragment
import dateform.DateFormState
import datepicker.DatePickerViewModel
import db.DbConnection
import dbutil.ConnectionUtils
import effects.EffectDisposer
import entries.EntryItem
import focus.FocusInfo
import focus.FocusInfoImpl
import keyed.KeyedMap
import layers.LayerBlock
import layers.LayerHolder
import lazylist.ItemListScope
import lazylist.ItemListScopeImpl
import lazylist.ItemListScopes
import lazylist.items
import focus.isFocused
import accountaddresses.sameAddressSwitch
import accountaddresses.billingAddressView
import accountaddresses.shippingAddressView
import richtext.annotationsIn
import settings.settings
import androidx.room.a
import com.dorravex.android.R
import placement.PlacingScopes
import listitems.ListItemContentLambda
import listkeys.ListIndexLambda
import listtypes.ListItemLambda
import loyalty.LoyaltyHistorySingletons
import loyalty.LoyaltyState
import navigation.RouterLinks
import paging.PagedItems
import placement.PlaceableItem
import placement.PlacingScope
import productlist.ProductClickHandler
import rowitems.RowItemContentLambda
import richtext.RichText
import settings.SettingsPersisterImpl
import state.MutableValueState
import state.ValueHolder
import state.ValueState
import support.SupportFragment

import timber.log.Timber

/**
 * Any `kind` outside 0 to 24 is not rejected; it runs the logout branch at the bottom of the
 * `when`.
 */
class CodeHolder(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function1<Any?, Any?> {

    /**
     * Casts to function types cannot check parameter types at runtime because of erasure, so a
     * lambda of the wrong shape only fails once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The option name comes from the captured selector item and the selected value comes
            // from the argument, so one holder serves every value of that option.
            0 -> {
                val action = primary as (String, String) -> Unit
                val item = secondary as OptionsSelectorItem
                action(item.optionName, p1 as String)
            }

            // One lazy item is created per element of the captured list, and the null key means
            // items are identified by position.
            1 -> {
                val selections = primary as ArrayList<*>
                val data = secondary as VProductTagCarousel
                val scope = p1 as ItemListScope
                (scope as ItemListScopeImpl).items(
                    selections.size,
                    null,
                    ListItemLambda(7, selections),
                    TrackedLambda(ListItemContentLambda(1, selections, data), true, -632812321)
                )
                Unit
            }

            // Row count equals the number of reviews, and `item!!` throws NullPointerException if
            // the captured response is null.
            2 -> {
                val item = primary as JudgeMeResponse?
                val layout = secondary as VReviewCards
                val scope = p1 as ItemListScope
                ItemListScopes.addItems(
                    scope,
                    item!!.reviews.size,
                    TrackedLambda(RowItemContentLambda(4, layout, item), true, -1022884898)
                )
                Unit
            }

            // A null string or a null content type leaves the WebView unchanged.
            3 -> {
                val url = primary as String?
                val component = secondary as VWebView
                val holder = p1 as WebView
                if (url != null) {
                    when (component.contentType) {
                        VWebViewContentType.HTML -> {
                            // HTML mode treats the captured string as markup with no base URL, so
                            // relative links inside it have nothing to resolve against.
                            holder.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
                        }

                        VWebViewContentType.URL -> {
                            holder.loadUrl(url)
                        }

                        null -> Unit
                    }
                }
                Unit
            }

            4 -> {
                val module = primary as AccountAddressesFragment
                val data = secondary as MutableValueState
                // When `customer` is null, both addresses are null. The switch is then unchecked
                // and neither address view is filled.
                val billingAddress = (data.value as AccountAddressesState).customer?.billingAddress
                val shippingAddress = (data.value as AccountAddressesState).customer?.shippingAddress

                // Two addresses count as the same when both have equal non-null ids, or when both
                // are present and equal as objects. For example, ids 7 and 7 give true even if the
                // street differs, while one missing address always gives false.
                val hasSameAddresses = (
                        billingAddress?.id != null &&
                                shippingAddress?.id != null &&
                                billingAddress.id == shippingAddress.id) ||
                        (billingAddress != null &&
                                shippingAddress != null &&
                                billingAddress == shippingAddress)

                (module.binding.sameAddressSwitch as Switch).isChecked = hasSameAddresses
                io.channel.com.bumptech.glide.c_2.w(
                    module.binding.shippingAddressView as AddressView,
                    !hasSameAddresses
                )
                // A view is only filled when its address exists, so a missing address leaves that
                // view with its previous content.
                if (billingAddress != null) {
                    (module.binding.billingAddressView as AddressView).setupAddress(billingAddress)
                }
                if (shippingAddress != null) {
                    (module.binding.shippingAddressView as AddressView).setupAddress(shippingAddress)
                }
                // This branch returns the fragment itself rather than Unit.
                module
            }

            // Forwards the typed string together with the entry's id, so the callee can tell which
            // entry changed.
            5 -> {
                (primary as Function2<Any?, Any?, Any?>)(p1 as String, (secondary as EntryItem).id)
                Unit
            }

            6 -> {
                val value = primary as PagedItems?
                val key = secondary as ProductClickHandler
                val holder = p1 as ItemListScope
                // A null paging source yields zero rows instead of failing.
                val currentState = value?.itemCount ?: 0
                ItemListScopes.addItems(
                    holder,
                    currentState,
                    TrackedLambda(RowItemContentLambda(5, value, key), true, -1170447606)
                )
                Unit
            }

            7 -> {
                val module = primary as VSingleVariationSelector
                val handler = secondary as (ProductState) -> Unit
                val state = p1 as ProductState
                val productOptions = module.options

                // The handler only runs when options exist and restock notifications are enabled;
                // otherwise the state argument is ignored.
                if (productOptions != null && productOptions.restockNotificationEnabled()) {
                    handler.invoke(state)
                }
                Unit
            }

            8 -> {
                val card = primary as PlaceableItem
                val handler = secondary as LayerHolder
                // Places the measured content at the origin with a layer block; 4 is the default-argument mask.
                PlacingScopes.placeWithLayer(p1 as PlacingScope, card, 0, 0, LayerBlock(handler, 0), 4)
                Unit
            }

            9 -> {
                val builder: ((ProductState, Int) -> Unit) = primary as ((ProductState, Int) -> Unit)
                val state = secondary as ProductState

                // The selected index from the argument is paired with the captured product state,
                // and the builder's result is returned.
                builder.invoke(state, p1 as Int)
            }

            10 -> {
                val module: DatePickerViewModel = primary as DatePickerViewModel
                val zoneId: ZoneId = secondary as ZoneId
                val date: String = p1 as String

                // Date handling runs on the IO dispatcher within the view model's scope, so invoke
                // returns before it finishes and the work is cancelled if the view model is
                // cleared.
                module.viewModelScope.launch(Dispatchers.IO) {
                    module.handleDateChange(
                        date = date,
                        storeZoneId = zoneId
                    )
                }
                Unit
            }

            11 -> {
                val answer = primary as Answer
                val onAnswer = secondary as (String) -> Unit
                val text = p1 as String
                // Returns whatever the delegated call returns.
                MultipleChoiceQuestionKt.f(answer, onAnswer, text)
            }

            12 -> {
                val fragment = primary as SupportFragment
                val view = secondary as ComposeView

                val url = p1 as String
                // Opens the tapped URL through the fragment's router with the help string as its
                // title; the remaining flags and the trailing 928 are passed as fixed values.
                RouterLinks.openUrl(
                    fragment.router,
                    url,
                    view.context.getString(R.string.all_help),
                    false,
                    true,
                    false,
                    null,
                    false,
                    928
                )
                Unit
            }

            13 -> {
                val state = primary as ValueState
                val theme = secondary as TransactionsTheme
                val scope = p1 as ItemListScope

                // A null or empty transaction list takes the else path and shows a single
                // placeholder item. Otherwise one item per transaction is added, keyed through
                // ListIndexLambda.
                if ((state.value as LoyaltyState).data?.transactions.isNullOrEmpty().not()) {
                    (state.value as LoyaltyState).data?.let { data ->
                        data.transactions?.let {
                            (scope as ItemListScopeImpl).items(
                                it.size,
                                null,
                                ListIndexLambda(it, 17),
                                TrackedLambda(ListItemContentLambda(2, it, theme), true, -632812321)
                            )
                        }
                    }
                } else {
                    ItemListScopes.addItem(scope, LoyaltyHistorySingletons.emptyHistory, 3)
                }
                Unit
            }

            14 -> {
                val dao = primary as CartDaoImpl
                val list = secondary as ArrayList<*>
                val connection = p1 as DbConnection
                val adapter = dao.cartItemInsertAdapter
                // INSERT OR REPLACE overwrites any existing row with the same primary key instead
                // of failing.
                val statement = connection.prepare(
                    "INSERT OR REPLACE INTO `cart_items` (`cartLineId`,`ownerCartId`,`productId`,`variationId`,`variationName`,`quantity`,`price`,`sellingPlanId`,`bundleProducts`,`attributes`,`giftDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                )
                // `use` closes the prepared statement even if binding or stepping throws, which
                // leaves earlier rows of the batch already written.
                statement.use {
                    for (entity in list) {
                        // Null list elements are skipped rather than bound.
                        if (entity != null) {
                            adapter.bind(statement, entity)
                            statement.step()
                            // Resetting after each step lets the same prepared statement be
                            // rebound for the next entity.
                            statement.reset()
                        }
                    }
                }
                Unit
            }

            // Unlike its neighbours, this branch takes the connection from `secondary` and the map
            // from the argument.
            15 -> {
                val dao = primary as CartDaoImpl
                val map = p1 as KeyedMap

                val connection = secondary as DbConnection
                dao.fetchCartItems(connection, map)
                Unit
            }

            16 -> {
                val dao = primary as CartDaoImpl
                val entity = secondary as CartItemEntity?
                val connection = p1 as DbConnection
                val upsertAdapter = dao.cartItemUpsertAdapter
                // Inserts the row; on a uniqueness conflict the existing row is updated instead.
                val rowId: Long = try {
                    (upsertAdapter.b as InsertAdapter<Any?>).insertAndReturnId(connection, entity)
                } catch (e: SQLException) {
                    // A conflict is only assumed when the message mentions "unique" or contains
                    // one of the two code strings checked below. Any other error, or an exception
                    // with no message, is rethrown unchanged.
                    val message = e.message ?: throw e
                    if (!message.contains("unique", ignoreCase = true) &&
                        !message.contains("2067") &&
                        !message.contains("1555")
                    ) {
                        throw e
                    }
                    // The update matches on `cartLineId`, `productId` and `variationId` together,
                    // so the conflicting row is found by those three columns.
                    val updateAdapter = upsertAdapter.c as androidx.room.t_2
                    // A null entity that hits a conflict skips the update entirely but still
                    // yields -1.
                    if (entity != null) {
                        val statement = connection.prepare(
                            "UPDATE `cart_items` SET `cartLineId` = ?,`ownerCartId` = ?,`productId` = ?,`variationId` = ?,`variationName` = ?,`quantity` = ?,`price` = ?,`sellingPlanId` = ?,`bundleProducts` = ?,`attributes` = ?,`giftDetails` = ? WHERE `cartLineId` = ? AND `productId` = ? AND `variationId` = ?"
                        )
                        statement.use {
                            updateAdapter.a(statement, entity)
                            statement.step()
                        }
                        ConnectionUtils.getTotalChangedRows(connection)
                    }
                    -1L
                }
                // A successful insert returns the new row id; the update path returns -1, so
                // callers can tell which path ran.
                rowId
            }

            17 -> {
                val dao = primary as CartDaoImpl
                val entity = secondary as CartEntity?
                val connection = p1 as DbConnection
                val adapter = dao.cartInsertAdapter
                // A null cart writes nothing; otherwise the row replaces any cart with the same
                // key.
                if (entity != null) {
                    val statement = connection.prepare(
                        "INSERT OR REPLACE INTO `cart` (`cartId`,`storeKey`,`price`) VALUES (?,?,?)"
                    )
                    statement.use {
                        adapter.bind(statement, entity)
                        statement.step()
                    }
                }
                Unit
            }

            18 -> {
                val fragment = primary as androidx.fragment.app.j0_2
                val argument = secondary as ValueHolder
                // The disposer is built with kind 13 from the captured fragment and value, then
                // returned to the caller.
                EffectDisposer(13, fragment, argument)
            }

            19 -> {
                val module: RichText = primary as RichText
                val onLinkClicked: ((LinkConfig) -> Unit)? = secondary as ((LinkConfig) -> Unit)?
                val offset = p1 as Int

                // Only annotations covering exactly the tapped offset are considered, and only the
                // first of them is used.
                val appImage = module.annotationsIn(offset, offset)
                appImage.firstOrNull()?.let { image ->
                    val link = (image.item as String?)?.takeIf { it.isNotEmpty() }

                    // The annotation tag must equal a LinkConfigType constant name, or valueOf
                    // throws IllegalArgumentException. An empty item string becomes a null link,
                    // and a null callback makes the tap do nothing.
                    onLinkClicked?.invoke(
                        LinkConfig(
                            type = LinkConfigType.valueOf(image.tag),
                            payload = link
                        )
                    )
                }
                Unit
            }

            20 -> {
                val context = primary as Context
                val exoPlayer = secondary as ExoPlayer
                try {
                    // The player view is created without controls and with zoom resizing, so the
                    // video fills the view and is cropped rather than letterboxed.
                    PlayerView(context).apply {
                        useController = false
                        resizeMode =
                            androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM

                        player = exoPlayer
                    }
                } catch (e: Exception) {
                    // On any failure the error is logged and an empty View is returned, so the
                    // caller always receives a view.
                    Timber.e(e, "Error creating PlayerView")
                    View(context)
                }
            }

            21 -> {
                val module: DateFormFragment = primary as DateFormFragment
                val value: ValueState = secondary as ValueState
                val dayOfMonth: Int = p1 as Int

                module.viewModel.apply {
                    // The day is accepted only on the allowed side of the boundary. With a
                    // boundary on the 15th and selectsAfterBoundary false, day 10 is kept and day
                    // 20 is ignored; when the flag is true, the reverse holds.
                    if (selectedDate.withDayOfMonth(
                            dayOfMonth
                        ) <= boundaryDate && !selectsAfterBoundary ||
                        selectedDate.withDayOfMonth(dayOfMonth) >= boundaryDate && selectsAfterBoundary
                    ) {
                        selectedDate = selectedDate.withDayOfMonth(dayOfMonth)
                    }
                    // The UI state is republished with the current selected date whether or not
                    // the new day was accepted.
                    uiState.value = (uiState.value as DateFormState).copy(selectedDate = selectedDate)
                }
                // The date reported here is built from the captured state's selected date with the
                // tapped day, not from the view model's `selectedDate`.
                module.viewModel.onDateSelected((value.value as DateFormState).selectedDate.withDayOfMonth(dayOfMonth))
                Unit
            }

            22 -> {
                val phoneNumber = primary as String?
                val module: DateFormFragment = secondary as DateFormFragment
                val result: FocusInfo = p1 as FocusInfo

                (result as FocusInfoImpl).let {
                    // Gaining focus turns a null number into an empty string, and losing focus
                    // turns an empty string back into null. Any other number is left as it is.
                    if (it.isFocused() && phoneNumber == null) {
                        module.viewModel.setPhoneNumber("")
                    }

                    if (!it.isFocused()) {
                        if (phoneNumber != null && phoneNumber.isEmpty()) {
                            module.viewModel.setPhoneNumber(null)
                        }
                    }
                }

                Unit
            }

            23 -> {
                val state = primary as OrderState
                val theme = secondary as ListCellTheme

                // One row is added per ordered product, each built from the order state and the
                // cell theme.
                ItemListScopes.addItems(
                    p1 as ItemListScope,
                    state.products.size,
                    TrackedLambda(RowItemContentLambda(7, state, theme), true, 2050719396)
                )
                Unit
            }

            24 -> {
                val module = primary as AccountFragment
                val view = secondary as ComposeView

                val url = p1 as String
                // Same link handling as the support screen, routed through the account fragment's
                // router.
                RouterLinks.openUrl(
                    module.router,
                    url,
                    view.context.getString(R.string.all_help),
                    false,
                    true,
                    false,
                    null,
                    false,
                    928
                )
                Unit
            }

            else -> {
                val module = primary as AccountViewModel
                val onLinkClicked = secondary as (LinkConfig) -> Unit

                // Logout is tracked before the destination is chosen, so it is recorded even if
                // the callback fails.
                module.analyticManager.trackUserLogout()
                val splashPageAfterLogOut =
                    (module.settingsPersister as SettingsPersisterImpl).settings().accountRequired
                // Only an explicit true for `accountRequired` leads to the splash destination;
                // false or null leads home.
                val destination = if (splashPageAfterLogOut == true)
                    LinkConfig(type = LinkConfigType.LogoutSplash)
                else
                    LinkConfig(type = LinkConfigType.LogoutHome)

                onLinkClicked(destination)
            }
        }
}
