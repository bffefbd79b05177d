/*
 * Bundles about thirty unrelated small actions into one no-argument function object, with kind
 * choosing the branch that runs when it is invoked. Each branch casts target and argument to the
 * types it needs, so a caller must pair each kind with matching objects. A mismatch throws
 * ClassCastException only at invocation, not at construction. Branches that only cause side
 * effects, such as navigation, state updates or coroutine launches, return Unit. The rest return
 * whatever their delegated call, regex search, count or name map yields, and any kind not handled
 * explicitly falls through to the buy-now branch.
 */
package app.ui.modules

import app.ui.modules.UrlJoin as d_2
import kotlinx.serialization.SerializationException as m
import androidx.compose.ui.platform.SoftwareKeyboardController as V0_2
import androidx.compose.ui.platform.SoftwareKeyboardController as r0_2
import addresses.AddressFormState
import addresses.AddressFormView
import addresses.billingAddress
import addresses.shippingAddress
import android.content.Context
import android.util.Base64
import android.view.Window
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.json.Json as c_2
import kotlinx.serialization.json.JsonNames as r_2
import app.basket5.BasketTab
import app.booking.ButtonLinkerOwner
import app.callbacks.buttonLinker
import app.ui.modules.JsonNameMaps as k_2
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.FooterLink
import com.dorravex.model.config.Store
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.booking.Choice
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder
import instagram.ShoppableInstagramFragment
import app.instagram.feed.InstagramFeedFragment
import io.intercom.android.sdk.blocks.ConversationRatingCard
import app.ui.modules.IntercomValue as AttributeData
import app.ui.modules.IntercomValue as CollectionRowData
import intercomlambdas.ArticleResultRowLambdas as ArticleResultRowComponentKt
import intercomlambdas.ArticleRowLambdas as ArticleRowComponentKt
import intercomlambdas.CollectionRowLambdas as CollectionRowComponentKt
import intercomlambdas.HomeScreenLambdas as HomeScreenKt
import io.intercom.android.sdk.models.CountryAreaCode
import app.ui.modules.IntercomValue as PoweredBy
import intercomlambdas.EmojiQuestionLambdas as EmojiQuestionKt
import intercomlambdas.PdfDecoderLambdas as PdfDecoder
import intercomlambdas.MediaPickerButtonLambdas as MediaPickerButtonKt
import androidx.activity.compose.ManagedActivityResultLauncher
import intercomlambdas.TextAttributeCollectorLambdas as TextAttributeCollectorKt
import intercomlambdas.ConversationRatingCardLambdas
import app.ui.modules.JsonNameMaps as S_2
import kotlin.jvm.internal.Ref.BooleanRef as G_2
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import linking.ButtonLinker
import linking.ProductCta
import app.lock.LockFragment
import app.ui.modules.AnyState as W0_2
import app.ui.modules.AnyMutableState as a0_2
import app.navigation2.AppRouter
import app.navigation2.LinkHandler
import notifications.NotificationsViewModel
import app.productpage.PdpState
import app.productpage.ProductFragment
import app.coroutines.ResultItem
import app.coroutines.ResultList
import java.util.LinkedHashMap
import java.net.URLEncoder
import addresses.AddressViewModel
import addresses.SaveAddressesCoroutine
import android.view.View
import android.widget.CompoundButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.links.openWebView as openWebViewWithOptions
import app.links.openDeepLink
import com.dorravex.model.shared.PageData
import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

class ActionDispatcher(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Calls the two-argument callback with the related product's id and null as its second
            // argument, discarding its result.
            0 -> {
                (target as Function2<Any?, Any?, Any?>)(
                    (argument as RelatedProduct).productId,
                    null
                )
                return Unit
            }
            1 -> {
                val view = target as AddressFormView
                val data = argument as AddressFormState
                // The left panel is validated first and unconditionally, while isChecked on
                // rightPanel decides whether contentContainer must also pass.
                val isLeftValid = view.binding.leftPanel.validate()
                // For example, with rightPanel checked and a valid left panel the form passes even
                // if contentContainer would fail, because contentContainer is never validated on
                // that path.
                val valid = if (!view.binding.rightPanel.isChecked) {
                    // Both panels are validated so that each one shows its errors
                    val isRightValid = view.binding.contentContainer.validate()
                    isLeftValid && isRightValid
                } else {
                    isLeftValid
                }
                // On failure nothing is saved and the view model state is left untouched.
                if (valid) {
                    val viewModel = data.viewModel
                    // Both addresses are read from the view here, before the coroutine starts, so
                    // the background save works on values captured on the calling thread instead
                    // of touching the view from an IO thread.
                    val billing = view.billingAddress
                    val shipping = view.shippingAddress
                    // saveIsLoading is set before the save starts, so the state reports loading
                    // while saveAddresses is still running; the save's result clears it.
                    viewModel._state.update { it.copy(saveIsLoading = true) }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.saveAddresses(billing, shipping)
                    }
                }
                return Unit
            }
            2 -> {
                val scope = target as CoroutineScope
                val shown = argument as a0_2
                // The flag is set inside a coroutine on the given scope, so it changes when that
                // scope runs the block, not during this call.
                scope.launch {
                    shown.value = true
                }
                return Unit
            }
            3 -> {
                // Maps every alternative JSON name to the index of its element
                val sd = target as SerialDescriptor
                val json = argument as c_2
                // LinkedHashMap keeps the names in the order they were first inserted, which
                // follows element order.
                val indices = LinkedHashMap<String, Int>()
                k_2.q(json, sd)
                val size = sd.elementsCount
                var i = 0
                while (i < size) {
                    // hint only changes the wording of the duplicate-name error: enum descriptors
                    // say enum value, all others say property.
                    var hint = "property"
                    if (sd.kind == SerialKind.ENUM) {
                        hint = "enum value"
                    }
                    // Only the first r_2 annotation on an element is read; an element without one
                    // contributes no names.
                    val names = sd.getElementAnnotations(i)
                        .filterIsInstance<r_2>().firstOrNull()?.names
                    names?.forEach { name ->
                        val existing = indices[name]
                        // A name already claimed by any earlier element, or listed twice by the
                        // same element, aborts with m. For example, element 0 with names a and b
                        // and element 1 with name b throws on element 1's b, naming both elements
                        // in the message.
                        if (existing != null) {
                            val msg = "The suggested name \'$name\' for $hint" + " " + "${sd.getElementName(i)} is already one of the names" + " " + "for $hint ${sd.getElementName(existing)} in $sd"
                            throw m(msg)
                        }
                        indices[name] = i
                    }
                    i++
                }
                // When no element carries alternative names, the result of S_2.d() is returned
                // instead of the empty map built here.
                return if (indices.isEmpty()) S_2.d() else indices
            }
            4 -> {
                return HostMessageHolder.d(
                    target as HostMessageHolder,
                    argument as OnMessageActionListener
                )
            }
            5 -> {
                val page = target as ResultList
                val fragment = argument as InstagramFeedFragment
                // An empty list does nothing. Otherwise only the first item is used: its id opens
                // product detail, its handle is the fallback when id is null, and with neither
                // nothing happens.
                if (!page.items.isEmpty()) {
                    val first = page.items.first() as ResultItem
                    val pid = first.id
                    val handle = first.handle
                    if (pid != null) {
                        (fragment.router as AppRouter).showProductDetail(
                            first.id!!,
                            null,
                            null
                        )
                    } else if (handle != null) {
                        (fragment.router as AppRouter).showProductByHandle(handle)
                    }
                }
                return Unit
            }
            // Passes the variation state straight to the callback and drops its result.
            6 -> {
                ((target as Function1<ProductVariationState, Any?>)(
                    argument as ProductVariationState
                ))
                return Unit
            }
            7 -> {
                val page = target as ResultList
                val fragment = argument as ShoppableInstagramFragment
                // Unlike the feed branch above, only the id is used here; a first item without an
                // id triggers no navigation.
                if (!page.items.isEmpty()) {
                    val pid = (page.items.first() as ResultItem).id
                    if (pid != null) {
                        (fragment.router as AppRouter).showProductDetail(
                            pid,
                            null,
                            null
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val token = target as V0_2?
                val lock = argument as LockFragment
                // token is optional; when present, a() runs on it before the deep link opens, and
                // the deep link opens in either case.
                if (token != null) {
                    (token as r0_2).a()
                }
                lock.router.openDeepLink()
                return Unit
            }
            9 -> {
                val openLink = target as (String, String?) -> Any?
                val link = argument as FooterLink
                // A null payload is passed as an empty string, while the title is passed through
                // even if null.
                openLink(if (link.payload == null) "" else link.payload!!, link.title)
                return Unit
            }
            10 -> {
                val handler = target as LinkHandler
                val linkConfig = argument as LinkConfig
                val router = handler.router
                // The payload's UTF-8 bytes are Base64-encoded and passed with a fixed prefix to
                // d_2.j, whose result is opened in a web view with an empty title and the toolbar
                // shown.
                val payload = linkConfig.payload
                router.openWebView(
                    d_2.j(
                        "https://api.storefront.example/shopify/authorized-url?url=",
                        URLEncoder.encode(Base64.encodeToString(payload?.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "UTF-8")
                    ),
                    "",
                    showToolbar = true
                )
                return Unit
            }
            11 -> {
                // This branch and the ones down to kind 20 only cast target and argument to a
                // library helper's parameter types and return the helper's result.
                return ConversationRatingCardLambdas.a(target as ConversationRatingCard, argument as Context)
            }
            12 -> {
                return ArticleResultRowComponentKt.a(
                    target as (Any?) -> Unit,
                    argument
                )
            }
            13 -> {
                return ArticleRowComponentKt.c(
                    target as (Any?) -> Unit,
                    argument
                )
            }
            14 -> {
                return CollectionRowComponentKt.a(
                    target as (Any?) -> Unit,
                    argument as CollectionRowData
                )
            }
            15 -> {
                return HomeScreenKt.d(target as Window, argument as W0_2)
            }
            16 -> {
                return HomeScreenKt.b(target as PoweredBy, argument as Context)
            }
            17 -> {
                return EmojiQuestionKt.b(
                    target as (Any?) -> Unit,
                    argument
                )
            }
            18 -> {
                return PdfDecoder.a(
                    target,
                    argument as G_2
                )
            }
            19 -> {
                return MediaPickerButtonKt.c(
                    target as () -> Unit,
                    argument as ManagedActivityResultLauncher<*, *>
                )
            }
            20 -> {
                return TextAttributeCollectorKt.c(
                    target as AttributeData,
                    argument as CountryAreaCode
                )
            }
            21 -> {
                // Returns the first match of the regex in the text, or null when there is none.
                return (target as Regex).find(argument as CharSequence)
            }
            // Passes the basket tab's tab value to the callback and ignores its result.
            22 -> {
                (target as (Any?) -> Any?)(
                    (argument as BasketTab).tab
                )
                return Unit
            }
            23 -> {
                // Gallery image configs win over the URL list whenever they exist. For example, 3
                // configs and 5 URLs give 3, a null gallery with 5 URLs gives 5, both null give 0,
                // and an empty non-null gallery gives 0.
                val galleryConfigs = (target as GalleryMediaList?)?.imageConfigs
                val productUrls = argument as List<*>?
                var count = 0
                if (galleryConfigs != null) {
                    count = galleryConfigs.size
                } else if (productUrls != null) {
                    count = productUrls.size
                }
                return count
            }
            24 -> {
                // Both the button linker and the page-type callback may be null; each one present
                // receives its own Back link config, so both can fire in one call.
                val linker = target as ButtonLinker?
                val pageTypeLinker = argument as ((LinkConfig) -> Any?)?
                if (linker != null) {
                    ButtonLinker.link(linker, LinkConfig(LinkConfigType.Back))
                }
                if (pageTypeLinker != null) {
                    pageTypeLinker(LinkConfig(LinkConfigType.Back))
                }
                return Unit
            }
            25 -> {
                val viewModel = target as NotificationsViewModel
                val snackbarResId = argument as () -> Any?
                viewModel.setNotificationsEnabled(false)
                // Runs after setNotificationsEnabled(false) has returned; its result is ignored.
                snackbarResId()
                return Unit
            }
            26 -> {
                // Forwards the link config unchanged to the owner's button linker.
                ButtonLinker.link(
                    (target as ButtonLinkerOwner).buttonLinker,
                    argument as LinkConfig
                )
                return Unit
            }
            27 -> {
                val choice = target as Choice
                val field = argument as a0_2
                // Stores the Choice object itself, whereas the store branch below stores only the
                // store's id.
                field.value = choice
                return Unit
            }
            28 -> {
                val store = target as Store
                val field = argument as a0_2
                field.value = store.id
                return Unit
            }
            else -> {
                // Reached for every kind value not matched above.
                val fragment = target as ProductFragment
                val state = argument as W0_2
                val linker = fragment.buttonLinker
                val config = LinkConfig(LinkConfigType.BuyNow)
                // productState must be non-null, otherwise the !! throws before buyNow is called.
                val productState = (state.value as PdpState).productCtaInfo.productState!!
                val ctaQuantity = (state.value as PdpState).userPageInputData.ctaQuantity
                // The CTA pairs that product state with the quantity the user entered and null as
                // its third value, and buyNow receives it together with a BuyNow config.
                val cta = ProductCta(productState, ctaQuantity, null)
                (linker as LinkHandler).buyNow(config, cta)
                return Unit
            }
        }
    }
}

// The names the branches above read by: the address form's panels and save, the lock screen's
// continue, the web view with its toolbar, buy now, the keyboard, and kind 3's JSON names helpers.

/** A state holder whose value the branch casts itself. */
typealias AnyMutableState = MutableState<Any?>

/** A read-only state whose value the branch casts itself. */
typealias AnyState = State<Any?>

/** An address panel of the form checks its fields and shows their errors. */
internal fun View.validate(): Boolean = (this as AddressView).validate()

/** The form's "same as billing" switch. */
internal val View.isChecked: Boolean get() = (this as CompoundButton).isChecked

/** Saves both addresses and hands each result to the view model's state. */
internal suspend fun AddressViewModel.saveAddresses(billing: Address, shipping: Address): Unit =
    coroutineScope { SaveAddressesCoroutine(this@saveAddresses, billing, shipping) }

/** A web view that keeps (showToolbar) or hides its top bar. */
internal fun AppRouter.openWebView(webUrl: String?, titleOverride: String?, showToolbar: Boolean): Unit =
    openWebViewWithOptions(webUrl, titleOverride, shouldHideTopBar = !showToolbar)

/** Buy now: the BuyNow link with the product and quantity the user chose. */
internal fun LinkHandler.buyNow(config: LinkConfig, cta: ProductCta): Unit = handleLink(config, cta)

/** The product page's call-to-action info: the page data with the product the buttons act on. */
internal val PdpState.productCtaInfo: PageData get() = data

/** The basket screen's tab index. */
internal val BasketTab.tab: Int get() = ordinal

/** The keyboard is hidden before the lock screen goes. */
internal fun SoftwareKeyboardController.a(): Unit = hide()

/** Joins the authorized-url prefix and its encoded url. */
internal object UrlJoin {
    fun j(prefix: String, value: String): String = prefix + value
}

/** The alternative JSON names map's helpers: its empty form and the case-insensitive enum check. */
@OptIn(ExperimentalSerializationApi::class)
internal object JsonNameMaps {
    fun d(): Map<String, Int> = emptyMap()

    fun q(json: Json, descriptor: SerialDescriptor): Boolean =
        json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
}

/** A value of Intercom's own (internal) types, handed on to the SDK's callbacks as it is. */
typealias IntercomValue = Any
