@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Collects many small UI callbacks into one function object. The caller picks a case with the
 * integer kind and supplies two untyped operands, and invoke casts them back to the types that
 * case expects. Most cases pass one field of a clicked model to a (Any?) -> Any? callback and
 * return Unit. A few launch view-model coroutines, send analytics, navigate, decode an image or
 * build a serial descriptor. The casts are unchecked, so operands that do not match kind throw
 * ClassCastException when invoke runs, not when the object is built.
 */
package app.bundle

import android.app.Activity
import android.graphics.ImageDecoder

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator

import app.address.AddressViewModel
import app.address.DeleteAddressTask
import commerce.adjust.AdjustEventFactory as AdjustTracker
import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.AppsFlyerTracker
import app.analytics2.PushSdkFacade as EngagementTracker
import app.analytics2.ExponeaFlags as ExponeaTracker
import app.analytics2.AnalyticsHelper as FirebaseTracker
import app.config.RemoteConfigMapper
import app.contact.ContactViewModel
import app.linksheet.LinkSheetFragment
import linking.ButtonLinker
import app.loyalty.LoyaltyAction
import app.loyalty.LoyaltyFragment
import app.links.AppNavigator
import app.network.UrlBuilder
import app.options.KeyValueItem
import app.pricing.InternationalPricingFragment
import app.pricing.PricingOptionUpdate
import app.navigation2.AppRouter
import app.zendesk.ZendeskState

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.category.CategoryRelation
import com.dorravex.model.api.category.FeaturedContent
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VQuantitySelectorOption

import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import okio.buffer

import timber.log.Timber

import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity
import zendesk.support.requestlist.RequestListActivity
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Shared callback; [kind] selects the action that [invoke] runs on [first] and [second]. */
class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * The argument order differs from the primary constructor: the state object goes into second
     * and kind comes last. A case that reads the state from second therefore works with either
     * constructor.
     */
    constructor(state: MutableState<*>, first: Any?, kind: Int) : this(kind, first, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The else branch makes the when exhaustive over Int, so any kind outside 0..28 falls into
        // the quantity-selector case and still casts second to VQuantitySelectorOption.
        return when (kind) {
            0 -> {
                val fragment = first as ProductBundleFragment
                val state = (second as MutableState<*>).value as ViewState
                // Only ordinal 1 of buttonBehavior resets the bundle; every other behavior leaves
                // the view model untouched. reset runs before setExpanded(false).
                if (state.buttonBehavior.ordinal == 1) {
                    fragment.viewModel.reset()
                    fragment.viewModel.setExpanded(false)
                }
                // Side-effect cases end in Unit so that invoke returns a uniform result; only
                // cases 14, 16, 17 and 22 return data.
                Unit
            }
            1 -> {
                (first as (Any?) -> Any?)(second as ProductBundleItemState)
                Unit
            }
            2 -> {
                val fragment = first as LinkSheetFragment
                val config = second as LinkConfig
                // navigateBack runs on both the success and the failure path, so the sheet is left
                // even when link throws. The exception is logged before the sheet is left.
                try {
                    fragment.buttonLinker.link(config)
                    fragment.router.navigateBack()
                } catch (e: Exception) {
                    Timber.e(e, "Link button failed")
                    fragment.router.navigateBack()
                }
                Unit
            }
            3 -> {
                val function = first as (Any?, Any?) -> Any?
                val item = second as KeyValueItem
                // The key is passed as the first argument and the value as the second.
                function(item.key, item.value)
                Unit
            }
            4 -> {
                val dialogVisible = second as MutableState<Any?>
                val counter = first as IntState
                // A true dialog flag is cleared first and the counter is left alone. Only when the
                // flag is already false is the counter decremented, and never below zero: k()=1
                // becomes 0, while k()=0 stays 0.
                if (dialogVisible.value as Boolean) {
                    dialogVisible.value = false
                } else {
                    val counterState = counter as MutableIntState
                    if (counterState.k() > 0) {
                        counterState.l(counterState.k() - 1)
                    }
                }
                Unit
            }
            5 -> {
                val fragment = first as InternationalPricingFragment
                val option = second as InternationalPricingOption
                val viewModel = fragment.viewModel
                // The pricing update runs as a coroutine in viewModelScope, so R() on the parent
                // fragment manager is called before the update finishes. The coroutine is tied to
                // the view model, not the fragment, so it keeps running after the fragment goes
                // away.
                viewModel.viewModelScope.launch(block = PricingOptionUpdate(viewModel, option, null))
                fragment.parentFragmentManager.R()
                Unit
            }
            6 -> {
                (first as (Any?) -> Any?)((second as CategoryRelation).id)
                Unit
            }
            7 -> {
                (first as (Any?) -> Any?)((second as FeaturedContent).link)
                Unit
            }
            8 -> {
                val fragment = first as LoyaltyFragment
                val title = second as String?
                Timber.d("Clicked loyalty lion")
                val analytics = fragment.analytics
                val context = analytics.context
                // With no current customer every tracker call is skipped, but the web page below
                // still opens.
                val customer = analytics.customerRepository.currentCustomer()
                if (customer != null) {
                    val bundle = bundleOf(
                        "customer_id" to customer.id,
                        "customer_email" to customer.email
                    )
                    val firebaseAnalytics = FirebaseTracker.analytics
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("influenced_by_loyalty_lion", bundle)
                    }
                    // Each tracker is gated by its own non-empty apiKey, so any subset of them can
                    // fire. All of them use the same event name and customer fields.
                    if (AppsFlyerTracker.apiKey.length != 0) {
                        val map = HashMap<String, Any?>()
                        map["customer_id"] = customer.id
                        map["customer_email"] = customer.email
                        AppsFlyerLib.getInstance().logEvent(context, "influenced_by_loyalty_lion", map)
                    }
                    if (ExponeaTracker.apiKey.length != 0) {
                        val map = HashMap<String, Any?>()
                        map["customer_id"] = customer.id
                        map["customer_email"] = customer.email
                        // Only the Exponea payload carries the extra data_source entry.
                        map["data_source"] = "app"
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2.t(
                            map, Exponea, null, "influenced_by_loyalty_lion"
                        )
                    }
                    if (EngagementTracker.apiKey.length != 0) {
                        val properties = F5.l(8, false)
                        properties.g(customer.id, "customer_id")
                        properties.g(customer.email, "customer_email")
                        val instance = ha.l.c
                        if (instance != null) {
                            instance.e.X(
                                va.b_2(
                                    "TRACK_EVENT", false,
                                    G4.i_2(instance, context, "influenced_by_loyalty_lion", properties, 2)
                                )
                            )
                        }
                    }
                    if (AdjustTracker.apiKey.length != 0) {
                        // Adjust takes an event token looked up from AnalyticsEvent rather than
                        // the literal event name.
                        val event = AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.INFLUENCED_BY_LOYALTY_LION))
                        event.addPartnerParameter("customer_id", customer.id)
                        event.addPartnerParameter("customer_email", customer.email)
                        Adjust.trackEvent(event)
                    }
                }
                // The request path is joined onto a fixed base host, and the page title comes from
                // second, which may be null.
                val path = fragment.loyaltyLionRequestFactory.buildPath()
                val navigator = fragment.navigator
                // fails when appConstants has not been injected yet
                fragment.appConstants
                navigator.openWebPage(UrlBuilder.join("https://api.storefront.example", path), title)
                Unit
            }
            9 -> {
                (first as AppNavigator).openLink(second as String)
                Unit
            }
            10 -> {
                (first as ButtonLinker).link(second as LinkConfig)
                Unit
            }
            11 -> {
                val function = first as () -> Any?
                (second as MutableState<Any?>).value = false
                function()
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?)((second as LoyaltyAction).target)
                Unit
            }
            13 -> {
                val response = first as StoreLocationResponse
                val navigator = second as AppNavigator
                val location = response.location
                // A response without a location does nothing. The navigator must be an AppRouter,
                // or the cast throws.
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    (navigator as AppRouter).showLocation(latitude, longitude)
                }
                Unit
            }
            14 -> {
                val decoder = first as U4.z_2
                val sampled = second as kotlin.jvm.internal.Ref.BooleanRef
                // decoderRef is handed to the callback built by U4.w_2 and read back in finally,
                // where it is closed only when it is non-null.
                val decoderRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                var source: U4.A_2 = decoder.a
                // The header check and source rewrite run only when decoder.c is true; otherwise
                // the original source is decoded unchanged.
                if (decoder.c) {
                    // rewrites the source when its header matches one of the known signatures
                    val buffered = source.g()
                    // If the buffered source matches either of the two header constants at offset
                    // 0, it is replaced by a new source built from the rewritten bytes and the
                    // decoder's context.
                    if (buffered.M(0L, U4.q_2.b) || buffered.M(0L, U4.q_2.a)) {
                        val rewritten = U4.p_2(source.g()).buffer()
                        val context = decoder.b.a
                        source = coil.decode.ImageSource(rewritten, context, null)
                    }
                }
                // This case returns the Drawable from decodeDrawable. The finally block closes the
                // source on every outcome, including a decode exception.
                try {
                    ImageDecoder.decodeDrawable(decoder.a(source), U4.w_2(decoderRef, decoder, sampled))
                } finally {
                    (decoderRef.a as ImageDecoder?)?.close()
                    source.close()
                }
            }
            15 -> {
                (first as Navigator<*>).e(second as NavBackStackEntry, false)
                Unit
            }
            16 -> {
                val config = first as ImageSwipeConfig?
                val images = second as List<*>
                // Returns an Int rather than Unit: the configured preview cap, or the list size
                // when the config or its cap is null. For example, a null config with 5 images
                // gives 5.
                config?.maxImagePreviewCount ?: images.size
            }
            17 -> {
                val serialName = first as String
                val serializer = second as SealedClassSerializer<*>
                // Returns the result of g6.l.m rather than Unit, passing the serial name and an
                // empty SerialDescriptor array.
                g6.l.m(serialName, PolymorphicKind.SEALED, arrayOf<SerialDescriptor>(), Vp.f_2(serializer, 0))
            }
            18 -> {
                val function = first as (Any?, Any?) -> Any?
                val location = second as StoreStockLocation
                // Missing coordinates become empty strings, so function always receives two
                // non-null strings. For example, latitude 51.5 with a null longitude yields
                // ("51.5", "").
                val latitude = location.latitude?.toString() ?: ""
                val longitude = location.longitude?.toString() ?: ""
                function(latitude, longitude)
                Unit
            }
            19 -> {
                val dialogState = second as MutableState<Any?>
                val viewModel = first as AddressViewModel
                // The dialog state holds a Pair whose second item is the address id. The deletion
                // runs on Dispatchers.IO in viewModelScope only when that id is non-null.
                val addressId = (dialogState.value as Pair<*, *>).second as String?
                if (addressId != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteAddressTask(viewModel, addressId, null))
                }
                // The dialog is reset to (false, null) whether or not a deletion was launched, and
                // without waiting for the coroutine to finish.
                dialogState.value = Pair(false, null)
                Unit
            }
            20 -> {
                val activity = first as Activity?
                val viewModel = second as ContactViewModel
                // Without an activity nothing happens.
                if (activity != null) {
                    // The config is read at click time. A Zendesk account key selects chat
                    // messaging; without one the support request list opens. Both paths do nothing
                    // unless ZendeskState.initialized is true.
                    val accountKey = (viewModel.remoteConfigMapper as RemoteConfigMapper).currentConfig()
                        .chatConfig?.zendeskConfig?.zendeskAccountKey
                    if (accountKey != null) {
                        if (ZendeskState.initialized) {
                            val builder = MessagingActivity.builder()
                            // The chat engine is the only engine set on the messaging builder, and
                            // no extra configurations are passed when the intent is built.
                            builder.e = Arrays.asList<Jq.l>(ChatEngine.engine())
                            activity.startActivity(builder.a(activity, Arrays.asList<Oq.a_2>()))
                        }
                    } else {
                        if (ZendeskState.initialized) {
                            RequestListActivity.builder().show(activity)
                        }
                    }
                }
                Unit
            }
            21 -> {
                // The WhatsApp link is read from the current remote config when the click happens,
                // so the callback gets the config in effect at that moment.
                val viewModel = second as ContactViewModel
                (first as (Any?) -> Any?)((viewModel.remoteConfigMapper as RemoteConfigMapper).currentConfig().whatsappLink)
                Unit
            }
            22 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // Uses the descriptor in serializer.c when it is present. Otherwise it builds an
                // EnumDescriptor from the enum constants' names in declaration order; for example,
                // constants A and B give element "A" at index 0 and "B" at index 1.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.c as EnumDescriptor?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        // Passing false to addElement marks every element as non-optional.
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            23 -> {
                (first as (Any?) -> Any?)((second as BlogPost).id)
                Unit
            }
            24 -> {
                (first as (Any?) -> Any?)((second as Category).id)
                Unit
            }
            25 -> {
                val row = first as VCategoryRow
                val function = second as (Any?) -> Any?
                if (row.categoryId != "recentlyViewed") {
                    val categoryId = row.categoryId
                    if (categoryId != null) {
                        function(categoryId)
                    }
                }
                Unit
            }
            26 -> {
                (first as (Any?) -> Any?)((second as VCountdown).link)
                Unit
            }
            27 -> {
                val config = first as VImageCarouselImageConfig
                val function = second as (Any?) -> Any?
                if (!config.isSelected) {
                    function(config.link)
                }
                Unit
            }
            28 -> {
                (first as (Any?) -> Any?)((second as LoyaltyTier).link)
                Unit
            }
            else -> {
                (first as (Any?) -> Any?)((second as VQuantitySelectorOption).quantity)
                Unit
            }
        }
    }
}
