/*
 * Routes clicks from many unrelated views through one View.OnClickListener: the integer kind picks
 * a branch, which casts receiver and payload to the types that branch expects and acts on them. A
 * few branches hold their own logic: consent links that open a browser or a layer, a link button,
 * a product card, a basket quantity picker, and a language drop-down popup built entirely in code.
 * The rest hand receiver, payload and the clicked view to a static helper on another class.
 * Nothing is stored between clicks, since every call reads only the three constructor values and
 * the view. A kind paired with the wrong argument types fails only at click time, with a cast
 * exception.
 */
package app.kotlin

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import basket.BasketRouter
import browser.BrowserUtils
import buttons.LinkButtonView
import clicks.PopupItemClickListener
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import com.dorravex.android.feature.basket.defaultView.QuantityPickerView
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener
import compat.ResourceCompat
import consent.ConsentLink
import consent.LanguageSettings
import dimens.Dimensions
import fallback.FallbackTracker
import host.ContextHost
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayAdapter
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.AppWidgetsView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.model.api.AlfReference
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleView
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder
import java.lang.ref.WeakReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import language.LanguagePopup
import linking.ButtonLinker
import links.LinksViewModel
import navigation.ProductNavigation
import productcard.ProductCardView
import references.BoundMethodReference
import sdk.SdkHolder
import theming.ColorPalette
import theming.ThemeSettings

/**
 * Click listener shared by several views: [kind] selects the handler, while
 * [receiver] and [payload] carry the values that handler captured.
 */
class ClickActionListener(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Swaps its last two arguments, so the function becomes receiver and the value becomes
     * payload, which is the layout branch 0 reads. Because the third parameter is typed Function1,
     * a call with a function in that slot resolves to this overload rather than the primary
     * constructor.
     */
    constructor(kind: Int, payload: Any?, function: Function1<*, *>?) : this(kind, function, payload)

    /**
     * Casts to generic function types cannot be checked at runtime, so a function of the wrong
     * shape passes the cast and fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Kinds 0 to 28 have their own branches. Every other value, negative ones included, falls
        // through to the final else.
        when (kind) {
            0 -> {
                // A null receiver is allowed and makes the click do nothing. The payload must be a
                // ToggleEntryPM even then, or the cast throws before the null check.
                val function = receiver as Function1<Any?, Any?>?
                val entry = payload as ToggleEntryPM
                if (function != null) {
                    // Only the entry's id reaches the callback, not the entry itself.
                    function.invoke(entry.id)
                }
            }
            1 -> {
                val viewModel = receiver as LinksViewModel
                val link = payload as ConsentLink
                val type = link.type
                val ordinal = type.ordinal
                val index = type.index
                // Ordinal 0 opens the link's URL and records its event. Ordinals 1 and 2 both open
                // the layer at the type's index, and any higher ordinal does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            viewModel.openLayer(index)
                        }
                    } else {
                        viewModel.openLayer(index)
                    }
                } else {
                    val provider = viewModel.contextProvider
                    val url = link.url
                    // The context is held through a weak reference and may already be cleared. In
                    // that case the browser step is skipped, but the event below is still tracked.
                    val context = ((provider.host as ContextHost).contextRef as WeakReference<*>).get() as Context?
                    if (context != null) {
                        // A null URL is replaced by an empty string rather than skipping the call.
                        BrowserUtils.openUrl(context, url ?: "")
                    }
                    val event = link.event
                    // When SdkHolder has no tracker, a new FallbackTracker(1) receives the event,
                    // so the event is tracked either way.
                    val tracker = SdkHolder.tracker
                    (tracker ?: FallbackTracker(1)).track(event)
                }
            }
            2 -> {
                val buttonView = receiver as LinkButtonView
                val config = payload as LinkConfig
                val linker = buttonView.buttonLinker
                // The button's own linker is passed to the static openLink together with the
                // configured link.
                ButtonLinker.openLink(linker, config)
            }
            3 -> {
                val header = receiver as UCSecondLayerHeader
                val link = payload as ConsentLink
                val viewModel = header.viewModel
                val coordinator = viewModel.linkCoordinator
                // Unlike branch 1, only ordinal 0 is handled here, and links of any other type do
                // nothing. The URL and tracking steps repeat branch 1, including its handling of a
                // null URL and a cleared context.
                if (link.type.ordinal == 0) {
                    val provider = coordinator.contextProvider
                    val url = link.url ?: ""
                    val context = ((provider.host as ContextHost).contextRef as WeakReference<*>).get() as Context?
                    if (context != null) {
                        BrowserUtils.openUrl(context, url)
                    }
                    val event = link.event
                    val tracker = SdkHolder.tracker
                    (tracker ?: FallbackTracker(1)).track(event)
                }
            }
            4 -> {
                val header = receiver as UCSecondLayerHeader
                val theme = payload as ThemeSettings
                val viewModel = header.viewModel
                // No popup appears when the header's data has no language settings or the language
                // list is empty.
                val settings = viewModel.data.language as LanguageSettings?
                if (settings != null) {
                    val languages = settings.languages
                    if (!languages.isEmpty()) {
                        // Each entry below is compared with this code to decide which row is drawn
                        // bold.
                        val selectedIsoCode = settings.selected.isoCode
                        val context = header.context
                        val popup = LanguagePopup(context, theme)
                        // Binds the header's onLanguageSelected(String) as the popup's listener,
                        // so a choice made in the popup goes back to this header.
                        val listener = BoundMethodReference(
                            1,
                            header,
                            UCSecondLayerHeader::class.java,
                            "onLanguageSelected",
                            "onLanguageSelected(Ljava/lang/String;)V",
                            0,
                            13,
                        )
                        popup.listener = listener
                        // The popup anchors to the clicked view, so this branch throws if onClick
                        // receives a null view.
                        val anchor = view!!
                        val scrollView = ScrollView(context)
                        val scrollContext = scrollView.context
                        val layout = LinearLayout(scrollContext)
                        layout.id = 2131364047
                        // Orientation 1 is vertical, giving one language per row. The whole list
                        // sits inside a ScrollView so that a long list can scroll.
                        layout.orientation = 1
                        // The sides use the popup's item padding, and the top and bottom get 16dp,
                        // framing the whole list.
                        layout.setPaddingRelative(
                            popup.itemPadding(),
                            Dimensions.dpToPx(16, context),
                            popup.itemPadding(),
                            Dimensions.dpToPx(16, context),
                        )
                        val iterator = languages.iterator()
                        var hasNext: Boolean
                        // Declared outside the loop because the window's background and border
                        // read it after the loop. The do-while guarantees it is assigned at least
                        // once.
                        var palette: ColorPalette
                        // The list is known to be non-empty, so the first item is read before checking.
                        do {
                            val language = iterator.next()
                            hasNext = iterator.hasNext()
                            // Every row except the last gets 16dp below it, and the last row uses
                            // the item padding so the list's end matches its sides. With three
                            // languages, rows one and two get 16dp and row three gets
                            // itemPadding().
                            val bottomPadding = if (hasNext) Dimensions.dpToPx(16, popup.context) else popup.itemPadding()
                            // Style 1 is bold and 0 is normal, so only the selected language is
                            // bold. If no entry matches the selected code, no row is bold.
                            val style = if (selectedIsoCode == language.isoCode) 1 else 0
                            val item = UCTextView(context)
                            item.textSize = 16.0f
                            item.text = language.fullName
                            // The row's ISO code is stored on the view's tag, so the row's view
                            // carries the language it stands for.
                            item.tag = language.isoCode
                            item.setPaddingRelative(popup.itemPadding(), popup.itemPadding(), popup.itemPadding(), bottomPadding)
                            palette = theme.palette
                            val textColor = palette.text
                            // The theme's text colour is used when set; otherwise the colour comes
                            // from a fixed colour resource.
                            item.setTextColor(textColor ?: ResourceCompat.getColor(item.context, 2131100969))
                            // Each row gets its own listener bound to the popup.
                            item.setOnClickListener(PopupItemClickListener(popup, 10))
                            item.setTypeface(Typeface.DEFAULT, style)
                            layout.addView(item)
                        } while (hasNext)
                        scrollView.addView(layout)
                        val window = popup.popupWindow
                        // The finished list becomes the content of the popup's window, which is
                        // then sized and styled here before it is shown.
                        window.setContentView(scrollView)
                        window.setWidth(Dimensions.dpToPx(200, context))
                        // -2 is WRAP_CONTENT, so the height follows the list while the width stays
                        // fixed at 200dp.
                        window.setHeight(-2)
                        // Input method mode 0 lets the popup's focusability decide how it
                        // interacts with the keyboard, and soft input state 1 leaves the keyboard
                        // state unchanged. Being focusable and outside-touchable, the popup is
                        // dismissed by a tap outside it.
                        window.setInputMethodMode(0)
                        window.setSoftInputMode(1)
                        window.setFocusable(true)
                        window.setOutsideTouchable(true)
                        // The popup object itself receives the window's dismiss callback.
                        window.setOnDismissListener(popup)
                        // A 12dp elevation casts a shadow, and the drawable built below, with 4dp
                        // corners and a 1dp border, replaces the window's default background.
                        window.setElevation(Dimensions.dpToPxFloat(12.0f, context))
                        val drawable = GradientDrawable()
                        drawable.setCornerRadius(Dimensions.dpToPxFloat(4.0f, context))
                        val background = palette.layerBackground
                        // Without a theme background colour the fill falls back to -1, which is
                        // opaque white as an ARGB int.
                        drawable.setColor(background ?: -1)
                        drawable.setStroke(Dimensions.dpToPx(1, context), palette.border)
                        window.setBackgroundDrawable(drawable)
                        // Shows the popup below the anchor, shifted right by the anchor's own
                        // width, so its left edge lines up with the anchor's right edge unless the
                        // screen edge pushes it back.
                        window.showAsDropDown(anchor, anchor.width, 0, 0)
                    }
                }
            }
            // From here most branches only cast receiver and payload and pass them, together with
            // the clicked view, to a static helper on the named class.
            5 -> GlobalNavigation.g(receiver as GlobalNavigation, payload as GlobalNavigation.Button, view)
            6 -> ChatActivity.F(receiver as ChatActivity, payload as String, view)
            7 -> HostMessageTextView.g(receiver as HostMessageTextView, payload as AlfReference, view)
            8 -> AbsSendingMessageHolder.b(receiver as AbsSendingMessageHolder, payload as OnSendingActionListener, view)
            // The payload goes first here, as in branch 27 and the final else. In the other
            // delegating branches the receiver comes first.
            9 -> LanguageSelectorViewHolder.LanguageEntry.a(
                payload as LanguageSelectorViewHolder.LanguageEntry,
                receiver as Function1<Any?, Unit>,
                view,
            )
            10 -> BezierButton.b(receiver as BezierButton, payload as View.OnClickListener, view)
            11 -> BaseDialog.a(receiver as BaseDialog, payload as View.OnClickListener, view)
            12 -> IconButtonBottomSheetDialog.d(
                receiver as IconButtonBottomSheetDialog,
                payload as OnIconButtonClickListener,
                view,
            )
            13 -> InstagramPreviewItemView.a(
                receiver as OnInstagramThumbnailClickListener,
                payload as InstagramData,
                view,
            )
            14 -> CommandParameterOverlayAdapter.a(
                receiver as CommandParameterOverlayAdapter,
                payload as CommandParameterOverlayItemViewHolder,
                view,
            )
            15 -> {
                val card = receiver as ProductCardView
                val state = payload as ProductState
                // Only the state's id and product are forwarded, together with the card's router.
                ProductNavigation.openProduct(card.router, state.id, state.product)
            }
            16 -> {
                // The picker's router must be a BasketRouter, or the cast throws at click time.
                // The whole product state goes to the quantity picker.
                val picker = receiver as QuantityPickerView
                val state = payload as ProductState
                (picker.router as BasketRouter).showQuantityPicker(state)
            }
            17 -> SettingsHeaderView.a(receiver as SettingsHeaderView, payload as SettingsHeaderView.State, view)
            18 -> AutoCompleteOverlayAdapter.a(
                receiver as AutoCompleteOverlayAdapter,
                payload as AutoCompleteOverlayItemViewHolder,
                view,
            )
            19 -> CommandOverlayAdapter.a(receiver as CommandOverlayAdapter, payload as CommandOverlayItemViewHolder, view)
            20 -> AppWidgetsView.a(receiver as AppWidgetsView, payload as AppWidgetInstallation, view)
            21 -> BubbleView.b(receiver as BubbleView, payload as Button, view)
            // Here, and in branches 23 and 24, the receiver holds the data (a WebPage or message
            // item) and the payload holds the view. That is the reverse of branch 21.
            22 -> BubbleView.a(receiver as WebPage, payload as BubbleView, view)
            23 -> ChatView.a(receiver as BaseMessageContentItem, payload as ChatView, view)
            24 -> FullScreenPopupContentView.d(receiver as WebPage, payload as FullScreenPopupContentView, view)
            25 -> FullScreenPopupContentView.a(receiver as FullScreenPopupContentView, payload as Button, view)
            26 -> BubblePopupView.a(receiver as BubblePopupView, payload as Function2<Any?, Any?, Unit>, view)
            // This is the same class as branch 26 but a different entry point, and it takes the
            // payload first.
            27 -> BubblePopupView.b(payload as BubblePopupView, receiver as Function1<Any?, Unit>, view)
            // Kind 28 is the last explicit case. Any other unmatched kind reaches the final else
            // and is cast to the form holder types.
            28 -> FullScreenPopupView.a(receiver as FullScreenPopupView, payload as Function2<Any?, Any?, Unit>, view)
            else -> FormBottomSheetHolder.a(payload as FormBottomSheetHolder, receiver as Function1<Any?, Unit>, view)
        }
    }
}
