/*
 * Sends clicks from many different views to the right behaviour, using an integer type code fixed
 * when the listener is built. Each branch casts the stored target to the class that code expects.
 * It then either acts on the target directly or passes the target and the clicked view to a static
 * method on a class. The cast only runs when a click arrives, so a target paired with the wrong
 * code throws ClassCastException on the click, not at construction.
 */
package app.basket3

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.input.ClearableInput
import app.input.Refreshable
import com.dorravex.android.feature.lockout.LockoutActivity
import com.dorravex.ui.views.BasketToolbarButtonView
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet
import io.channel.plugin.android.feature.chat.view.TranslationView
import io.channel.plugin.android.feature.chat.view.footer.ChatInputRetryView
import io.channel.plugin.android.feature.lounge.LoungeActivity
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationRootView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.form.ChCheckBox
import io.channel.plugin.android.view.form.ChRadioButton
import io.channel.plugin.android.view.form.ChTextField
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet
import io.channel.plugin.android.view.form.dialog.ChCountryCodeBottomSheetDialog
import io.channel.plugin.android.view.form.group.CsatSelectFormGroup
import io.channel.plugin.android.view.video.YouTubePlayerView
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import intercomlambdas.IntercomCarouselLambdas

/**
 * Shared click listener that dispatches a click to [target] according to [type].
 */
class ViewClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Opens the product page for this basket entry and tags the navigation as coming from
            // the cart screen. The entry id is always passed, but the tracking product id is null
            // when the entry has no product. It reads the lateinit router and basketItem, so the
            // view must be bound before it can be clicked.
            0 -> {
                val itemView = target as BasketItemView
                val router = itemView.router
                val id = itemView.basketItem.id
                val productId = itemView.basketItem.product?.id
                router.openProduct(id, trackingSource = ScreenLocation(TrackingSource.CART, productId))
            }
            1 -> {
                // Hands the link to whatever app handles ACTION_VIEW for it. The URL is read from
                // linkUrl at click time, not when the listener was created.
                val activity = target as LockoutActivity
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(activity.linkUrl.value)
                activity.startActivity(intent)
            }
            2 -> AppMessengerBottomSheetDialog.d(target as AppMessengerBottomSheetDialog, view)
            3 -> IntegrationAppButton.a(target as IntegrationAppButton, view)
            4 -> SettingsHeaderView.b(target as SettingsHeaderView, view)
            5 -> CommandChipView.h(target as CommandChipView, view)
            6 -> ExpandableTextBannerView.a(target as ExpandableTextBannerView, view)
            7 -> ManagerProfileBottomSheet.f(target as ManagerProfileBottomSheet, view)
            8 -> TranslationView.a(target as TranslationView, view)
            9 -> {
                // Generic types are erased, so this cast accepts any one-argument function; a
                // wrong parameter type would only fail inside the call.
                @Suppress("UNCHECKED_CAST")
                ChatInputRetryView.a(target as Function1<Any?, Unit>, view)
            }
            10 -> LoungeActivity.i(target as LoungeActivity, view)
            11 -> UnreadNotificationCardsView.a(target as UnreadNotificationCardsView, view)
            12 -> UnreadNotificationRootView.a(target as UnreadNotificationRootView, view)
            // Here the target is the toggle itself, and the static method belongs to a different
            // class than the target.
            13 -> SettingsScreenView.g(target as ChToggleView, view)
            // This handler takes the view first and the String target second, the reverse of the
            // other static calls.
            14 -> SettingsScreenView.l(view, target as String)
            15 -> FullScreenPopupContentView.b(target as FullScreenPopupContentView, view)
            16 -> FullScreenPopupView.b(target as FullScreenPopupView, view)
            17 -> ChOperationTimesBottomSheet.d(target as ChOperationTimesBottomSheet, view)
            18 -> ChCheckBox.a(target as ChCheckBox, view)
            19 -> ChRadioButton.a(target as ChRadioButton, view)
            20 -> ChTextField.a(target as ChTextField, view)
            21 -> ChBaseSelectFormBottomSheet.d(target as ChBaseSelectFormBottomSheet<*>, view)
            22 -> ChCountryCodeBottomSheetDialog.d(target as ChCountryCodeBottomSheetDialog, view)
            23 -> CsatSelectFormGroup.a(target as CsatSelectFormGroup, view)
            24 -> YouTubePlayerView.g(target as YouTubePlayerView, view)
            25 -> IntercomCarouselLambdas.e(target as IntercomCarouselActivity, view)
            26 -> ChannelErrorView.a(target as ChannelErrorView, view)
            27 -> (target as BasketToolbarButtonView).router.openBasket(false, false)
            28 -> {
                // Nothing happens when the input has no EditText. Otherwise its text is cleared if
                // present, and onTextCleared is called either way.
                val input = target as ClearableInput
                val editText = input.editText
                if (editText != null) {
                    editText.text?.clear()
                    input.onTextCleared()
                }
            }
            else -> (target as Refreshable).refresh()
        }
    }
}
