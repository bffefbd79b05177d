/*
 * Packages many zero-argument callbacks into one class. Up to four captured values are stored
 * untyped, and the kind fixed at construction decides which branch invoke runs and how it casts
 * them. Most branches read state holders and callbacks, then call one callback or toggle a Boolean
 * state value, and return Unit; kind 2 returns null. The casts happen only inside invoke, so a
 * mismatched capture fails when the callback fires, not when it is built.
 */
package app.bundle

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.g0
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WorkForegroundUpdater
import auth.AuthState
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.shared.ShareButtonTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.vlayout.DescriptionType
import com.dorravex.model.vlayout.VExpandingLinkList
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VExpandingWebView
import com.dorravex.model.vlayout.VWebViewContentType
import java.util.UUID
import kotlin.Unit
import label.LabelStateJob
import androidx.compose.runtime.MutableState as a0_2
import navigation.LinkNavigator
import app.cart.AppHelpers.Companion.putBooleanPref as writeBoolean
import productcard.ProductCardState
import settings.SettingsStore
import storage.PreferenceSettingsStore

class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Stores pressed as second and scope as third, which is where the last branch reads them; that
     * branch runs for kind 12 and any other kind above 11.
     */
    constructor(
        onClick: Function0<Any?>?,
        scope: Jp.C_2,
        pressed: a0_2<Any?>,
        theme: LabelTheme?,
    ) : this(onClick, pressed, scope, theme, 12)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state = this.first as BundleState
            val screen = this.second as BundleScreen
            val scope = this.third as Jp.C_2
            val pagerState = this.fourth as R.B_2
            // Dispatches on the mode's ordinal: 0 does nothing, 1 resets the bundle, and 2 adds
            // the selection to the cart; any other ordinal throws NoWhenBranchMatchedException.
            when (state.mode.ordinal) {
                0 -> {}
                1 -> {
                    // The selection is cleared first, and then ResetBundleJob, holding state and
                    // pagerState, is passed to Jp.F_2.B with the captured scope.
                    screen.viewModel().clearSelection()
                    Jp.F_2.B(scope, null, null, ResetBundleJob(state, pagerState, null), 3)
                }
                2 -> {
                    val viewModel = screen.viewModel()
                    // Only the slots that have a selection are sent, numbered from 1
                    val items = buildList {
                        // index counts every entry, including empty ones, so slot numbers follow
                        // position: entries [A, null, C] give color_1 for A and color_3 for C.
                        state.items.entries.forEachIndexed { index, entry ->
                            if (entry.value != null) {
                                val slot = "color_${index + 1}"
                                val name = (entry.value!! as ProductBundleItemState).name
                                val sku = (entry.value!! as ProductBundleItemState).sku
                                add(CartBundleProductItem(slot, name, sku))
                            }
                        }
                    }
                    // The job gets g0.i(viewModel) as its scope instead of the captured one, along
                    // with the collected items.
                    Jp.F_2.B(g0.i(viewModel), null, null, AddBundleToCartJob(viewModel, items, null), 3)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        1 -> {
            val selected = this.first as a0_2<Any?>
            val category = this.second as Category?
            val onLeafSelected = this.third as Function1<Any?, Any?>
            val expanded = this.fourth as a0_2<Any?>
            // The comparison reads expanded before anything else changes: choosing the category
            // already in expanded sets selected to null, and any other choice sets it to that
            // category.
            selected.value = if (category != expanded.value as Category?) category else null
            val current = expanded.value as Category?
            if (current != null) {
                val children = current.children
                if (children != null && children.isEmpty()) {
                    onLeafSelected.invoke((expanded.value as Category?)!!)
                }
            }
            Unit
        }
        2 -> {
            val updater = this.first as WorkForegroundUpdater
            val id = this.second as UUID
            val foregroundInfo = this.third as ForegroundInfo
            val context = this.fourth as Context
            val workSpecId = id.toString()
            // The spec is looked up by the id's string form. A null result, or workSpec.b.a()
            // returning true, throws before any map is touched or any service is started.
            val workSpec = updater.c.o(workSpecId)
            if (workSpec == null || workSpec.b.a()) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }
            val processor = updater.b
            // Under processor.k, the wrapper is moved from g into f. If g has no entry for the id,
            // nothing is moved and no service is started inside this block.
            synchronized(processor.k) {
                Logger.get().f(Logger.tagWithPrefix("Processor"), "Moving WorkSpec ($workSpecId) to the foreground")
                val wrapper = processor.g.remove(workSpecId) as WorkerWrapper?
                if (wrapper != null) {
                    // The wake lock is created and acquired only while processor.a is null, so
                    // later moves reuse the one already held.
                    if (processor.a == null) {
                        val wakeLock = P4.l.a(processor.b, "ProcessorForegroundLck")
                        processor.a = wakeLock
                        wakeLock.acquire()
                    }
                    processor.f.put(workSpecId, wrapper)
                    val intent = SystemForegroundDispatcher.createStartForegroundIntent(processor.b, y.a_2.t(wrapper.a), foregroundInfo)
                    S1.b_2.startForegroundService(processor.b, intent)
                }
            }
            // A second intent, with action ACTION_NOTIFY, goes to SystemForegroundService. It
            // carries the notification id, service type, notification, spec id and generation, and
            // is sent even when no wrapper was moved above.
            val generationalId = y.a_2.t(workSpec)
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.setAction("ACTION_NOTIFY")
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
            intent.putExtra("KEY_GENERATION", generationalId.b)
            context.startService(intent)
            null
        }
        3 -> {
            val variation = this.first as ProductVariationState?
            val onOutOfStock = this.second as Function1<Any?, Any?>
            val product = this.third as ProductState?
            val onSelect = this.fourth as Function1<Any?, Any?>
            // A null variation does nothing. An out-of-stock variation reports the product, which
            // must then be non-null or the !! throws.
            if (variation != null) {
                if (!variation.isInStock) {
                    onOutOfStock.invoke(product!!)
                } else {
                    onSelect.invoke(variation)
                }
            }
            Unit
        }
        4 -> {
            val item = this.first as VExpandingLinkList
            val onLink = this.second as Function1<Any?, Any?>
            val openWebPage = this.third as ko.m
            val expanded = this.fourth as a0_2<Any?>
            // The order is link first, then webUrl, then toggling expanded; only an item with
            // neither link nor webUrl expands or collapses.
            if (item.link != null) {
                onLink.invoke(item.link)
            } else if (item.webUrl != null) {
                val webUrl = item.webUrl
                val url = webUrl ?: ""
                openWebPage.invoke(url, false, item.title, false)
            } else {
                expanded.value = !(expanded.value as Boolean)
            }
            Unit
        }
        5 -> {
            val view = this.first as VExpandingTextView
            val onLink = this.second as Function1<Any?, Any?>
            val product = this.third as ProductState?
            val expanded = this.fourth as a0_2<Any?>
            // The checks run in order: webUrl, then a non-empty URL metafield, then link, and
            // otherwise a toggle. When the metafield branch applies but the product or its value
            // is null, nothing happens and expanded is not toggled.
            if (view.webUrl != null) {
                onLink.invoke(LinkConfig(LinkConfigType.NativeWebPage, null, null, null, view.webUrl))
            } else {
                val metafieldKey = view.metafieldKey
                if (metafieldKey != null && metafieldKey.length != 0 &&
                    view.metafieldType == DescriptionType.URL
                ) {
                    if (product != null) {
                        val valueByMetaFieldKey = product.getValueByMetaFieldKey(view.metafieldKey!!)
                        if (valueByMetaFieldKey != null) {
                            onLink.invoke(LinkConfig(LinkConfigType.NativeWebPage, "", null, null, valueByMetaFieldKey))
                        }
                    }
                } else if (view.link != null) {
                    onLink.invoke(view.link)
                } else {
                    expanded.value = !(expanded.value as Boolean)
                }
            }
            Unit
        }
        6 -> {
            val view = this.first as VExpandingWebView
            val onLink = this.second as Function1<Any?, Any?>
            val url = this.third as String?
            val expanded = this.fourth as a0_2<Any?>
            // Only openExternally true with URL content opens a link, and it uses the captured url
            // rather than reading one from view. A null or false flag, or another content type,
            // toggles expanded.
            if (view.openExternally == true) {
                if (view.contentType == VWebViewContentType.URL) {
                    onLink.invoke(LinkConfig(LinkConfigType.NativeWebPage, null, null, null, url))
                } else {
                    expanded.value = !(expanded.value as Boolean)
                }
            } else {
                expanded.value = !(expanded.value as Boolean)
            }
            Unit
        }
        7 -> {
            val theme = this.first as ShareButtonTheme
            val onLink = this.second as Function1<Any?, Any?>
            val onShare = this.third as Function1<Any?, Any?>
            val shareText = this.fourth as String?
            if (theme.link != null) {
                onLink.invoke(theme.link)
            } else {
                onShare.invoke(shareText)
            }
            Unit
        }
        8 -> {
            val card = this.first as ProductCardState
            val onFirstAction = this.second as Function0<Any?>
            val context = this.third as Context
            val onSecondAction = this.fourth as Function0<Any?>
            // Status ordinal 0 runs the first action and shows a short toast built from a string
            // resource, 1 runs the second action, and any other ordinal throws.
            when (card.status.ordinal) {
                0 -> {
                    onFirstAction.invoke()
                    Toast.makeText(context, context.getString(2131953558), Toast.LENGTH_SHORT).show()
                }
                1 -> onSecondAction.invoke()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        9 -> {
            val isValid = this.first as Function1<Any?, Any?>
            val input = this.second as a0_2<Any?>
            val settings = this.third as SettingsStore
            val onSuccess = this.fourth as Function0<Any?>
            // isEarlyAccessSuccess is written before onSuccess runs, and neither happens when
            // isValid returns false. settings must be a PreferenceSettingsStore, or the cast
            // throws.
            if (isValid.invoke(input.value) as Boolean) {
                writeBoolean((settings as PreferenceSettingsStore).preferences, "isEarlyAccessSuccess", true)
                onSuccess.invoke()
            }
            Unit
        }
        10 -> {
            val auth = this.first as AuthState
            val onSubmit = this.second as Function0<Any?>
            val onScreenChange = this.third as Function1<Any?, Any?>
            val focusManager = this.fourth as E0.j_2
            // On the Signup screen the press submits; on any other screen it switches to Signup
            // instead of submitting.
            when (auth.screen) {
                AuthScreenState.Signup -> onSubmit.invoke()
                else -> onScreenChange.invoke(AuthScreenState.Signup)
            }
            // E0.j_2.a runs with focusManager after either path, so it runs on every press.
            E0.a(focusManager)
            Unit
        }
        11 -> {
            val onClick = this.first as Function0<Any?>?
            val navigator = this.second as LinkNavigator?
            val item = this.third as NavigationBarOptionsItem
            val onLink = this.fourth as Function1<Any?, Any?>?
            // Falls back to link navigation when no click handler is set
            if (onClick == null || onClick.invoke() as Unit? == null) {
                if (navigator != null) {
                    LinkNavigator.open(navigator, item.link)
                }
                onLink?.invoke(item.link)
            }
            Unit
        }
        else -> {
            val onClick = this.first as Function0<Any?>?
            val scope = this.third as Jp.C_2
            val pressed = this.second as a0_2<Any?>
            val theme = this.fourth as LabelTheme?
            if (onClick != null) {
                pressed.value = true
                onClick.invoke()
                Jp.F_2.B(scope, null, null, LabelStateJob(theme, pressed, null), 3)
            }
            Unit
        }
    }
}
