/*
 * Routes a view click to one of many handlers, chosen by an integer kind fixed at construction, so
 * one listener class serves many screens. The target object is cast to the type that its kind
 * expects. It is then either passed, with the clicked view, to a static handler on that type, or
 * acted on directly: dismissing dialogs, toggling controls, starting animators, rewriting engine
 * configuration or emitting a consent response. Pairing the right kind with the right target is
 * the caller's job. A mismatched pair fails with a ClassCastException when the view is clicked,
 * not when the listener is built.
 */
package app.ui.click

import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.MaterialCalendarCalls
import app.account.ClickableRowItem
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.wishlist.bookmarks.BookmarksFragment
import capability.CapabilityChecker
import capability.supports
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.view.InAppMessageDialog
import com.exponea.sdk.view.InAppMessageRichstyleDialog
import com.exponea.sdk.view.InAppMessageRichstyleSlideIn
import com.livechatinc.inappchat.ChatWindowViewImpl
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity
import com.dordavel.channel.plugin.android.activity.video.VideoViewerActivity
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView
import config.Config
import config.ConfigBuilder
import consent.ConsentProvider
import controller.DialogController
import engine.EngineState
import engine.applyConfig
import engine.currentConfig
import app.ui.InteractionType
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import items.ItemModel
import consent.ui.ResponseMapper
import popup.DialogHolder
import settings.AnimatorController
import settings.ItemViewHolder
import settings.ScreenHolder
import settings.ExpandableControls as SettingsFragment
import zendesk.classic.messaging.MessagingActivity

/**
 * Holds no state besides the two constructor values, so one instance can be attached to a view and
 * clicked any number of times.
 */
class ClickDispatcher(
    val target: Any, val kind: Int
) : View.OnClickListener {

    /**
     * Wraps a plain lambda as kind 5, whose branch just invokes it; for example, ClickDispatcher {
     * save() } runs save() on every click.
     */
    constructor(block: Function0<Unit>) : this(block, 5)

    override fun onClick(v: View) {
        // Any kind outside 0 to 28, including negative values, falls to the final else branch and
        // expects a ChatsViewHolder target.
        when (kind) {
            0 -> VideoViewerActivity.f(target as VideoViewerActivity, v)
            1 -> (target as DialogController).handleClick()
            2 -> AttachmentMediaThumbnailView.h(target as AttachmentMediaThumbnailView, v)
            3 -> FileAttachmentView.b(target as FileAttachmentView, v)
            4 -> MediaThumbnailView.b(target as MediaThumbnailView, v)
            5 -> {
                UCButton.c
                val block = target as Function0<Unit>
                block.invoke()
            }
            // The row's listener is read at click time, so assigning a new onClickListener after
            // construction still takes effect.
            6 -> (target as ClickableRowItem).onClickListener.invoke()
            7 -> {
                val activity = target as MessagingActivity
                MessagingActivity.D0
                // Builds an intent for the system app-details screen of this app; Uri.fromParts
                // yields "package:" followed by the activity's package name.
                Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(this)
                }
                Unit
            }
            8 -> {
                val m = target as ItemModel
                // The cast checks only that action is a Function0, because the Unit type argument
                // is erased at runtime.
                val action = m.action as Function0<Unit>
                action.invoke()
            }
            9 -> (target as UCToggle).toggle()
            10 -> {
                val h = target as DialogHolder
                // The dialog is dismissed before the callback runs. A view whose tag is not a
                // String closes the dialog without notifying anyone, and a null callback is
                // skipped.
                h.dialog.dismiss()
                val label = v.tag as? String
                if (label != null) {
                    h.callback?.invoke(label)
                }
                Unit
            }
            11 -> {
                val frag = target as SettingsFragment
                // Flips the current expanded state, so two clicks restore the original state.
                frag.setExpanded(!frag.isExpanded)
            }
            12 -> {
                val screen = target as ScreenHolder
                val host = screen.settingsFragment
                // Nothing happens, not even dismissal, when the host is absent or fails this
                // capability check. A host that passes must also be an EngineState, or the casts
                // below throw.
                if (host.supportHost != null && (host.supportHost as CapabilityChecker).supports(29)) {
                    // Starts from the engine's current config so only type 1 changes; clearing it
                    // before enabling leaves it enabled whatever its prior state.
                    val builder = ConfigBuilder((host.supportHost as EngineState).currentConfig())
                    builder.clearType(1)
                    builder.enableType(1)
                    val configEditor = Config(builder)
                    (host.supportHost as EngineState).applyConfig(configEditor)
                    // display the updated label
                    host.optionsModel.labels[1] = host.resources.getString(2131952335)

                    // Dismissal comes last, after the config is applied and the label is
                    // rewritten.
                    host.dialog.dismiss()
                }
            }
            13 -> {
                val holder = target as ItemViewHolder
                val frag = holder.fragment
                val pos = holder.bindingAdapterPosition
                // Positions 0 and 1 each open a different item at frag.anchor; any other position
                // closes the dialog instead.
                when (pos) {
                    0 -> frag.showItem(frag.firstItem, frag.anchor)
                    1 -> frag.showItem(frag.secondScreen, frag.anchor)
                    else -> frag.dialog.dismiss()
                }
            }
            14 -> {
                val screen = target as ScreenHolder
                val host = screen.settingsFragment
                if (host.supportHost != null && (host.supportHost as CapabilityChecker).supports(29)) {
                    // Uses the same capability gate as kind 12, but here type 3 is cleared, the
                    // flag mask is overwritten, the exclusion list is emptied and the result is
                    // marked not visible before it is applied.
                    val builder = ConfigBuilder((host.supportHost as EngineState).currentConfig())
                    builder.clearType(3)
                    builder.flagMask = -3
                    builder.setExcluded(emptyArray<String>())
                    builder.visible = false
                    val configEditor = Config(builder)
                    (host.supportHost as EngineState).applyConfig(configEditor)
                    host.dialog.dismiss()
                }
            }
            15 -> {
                val state = target as AnimatorController
                // Cancelling everything first keeps a running show animation and hide animation
                // from overlapping; a click from a view with any other id only cancels.
                state.cancelAll()
                when (v.id) {
                    2131362968 -> state.showAnimator.start()
                    2131362967 -> state.hideAnimator.start()
                }
            }
            16 -> UCSecondLayerFooter.f(target as UCSecondLayerFooter)
            17 -> {
                val header = target as UCSecondLayerHeader
                UCSecondLayerHeader.q
                val viewModel = header.m_2
                // Mirrors Kotlin's lateinit check: a null view model throws instead of emitting
                // anything.
                if (viewModel == null) {
                    throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
                }
                val model = viewModel.model
                val layerData = model.layerData
                // Reports no interaction, together with the consents currently held by the layer's
                // consent source; the mapper converts this response before it is emitted on the
                // model's callback.
                val response = PredefinedUIResponse(
                    InteractionType.NO_INTERACTION,
                    (layerData.consentSource as ConsentProvider).currentConsents(),
                    layerData.controllerId as String
                )
                model.callback.emit(ResponseMapper.map(response))
            }
            18 -> (target as BookmarksFragment).parentFragmentManager.popBackStack()
            19 -> {
                val tr = target as ChatWindowViewImpl
                val presenter = tr.g
                val channel = presenter.chatWindow as ChatWindowViewImpl
                // The visibility changes happen only while the chat view has a context, but
                // presenter.hide() runs either way.
                channel.context?.let {
                    channel.d.visibility = View.VISIBLE
                    channel.a.visibility = View.GONE
                    channel.b.visibility = View.GONE
                    channel.c.visibility = View.GONE
                }
                presenter.hide()
            }
            // Unlike the neighbouring kinds, the target here is any Context rather than the view
            // or activity that owns the handler.
            20 -> DefaultAppInboxProvider.a(target as Context, v)
            21 -> InAppMessageDialog.a(target as InAppMessageDialog, v)
            22 -> InAppMessageRichstyleDialog.a(target as InAppMessageRichstyleDialog, v)
            23 -> InAppMessageRichstyleSlideIn.a(target as InAppMessageRichstyleSlideIn, v)
            24 -> {
                MaterialCalendarCalls.toggleVisibleSelector(target as MaterialCalendar<*>)
            }
            25 -> GlobalNavigation.b(target as GlobalNavigation, v)
            26 -> HostMessageTextView.d(target as HostMessageTextView, v)
            27 -> AbsHostMessageHolder.b(target as AbsHostMessageHolder, v)
            28 -> DownloadActivity.g(target as DownloadActivity, v)
            else -> ChatsViewHolder.b(target as ChatsViewHolder, v)
        }
    }
}
