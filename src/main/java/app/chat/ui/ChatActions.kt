/*
 * The chat buttons and actions the home chat button chooses between: Intercom's messenger, the
 * Zendesk buttons (app.chat.ui.HomeChatContent: support requests, or messaging chat), the WhatsApp link, the LiveChat window, a web chat (Freshdesk and
 * Gorgias, through the chat link) and the concierge toggle's icon.
 */
package app.chat.ui

import android.app.Activity
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.concierge.ComposeLambda
import app.config.VennConfig
import app.home.HomeViewModel
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import io.intercom.android.sdk.Intercom

/** The loaded info config, under the name the chat button reads it by. */
internal val VennConfig.appConfig: InfoConfig get() = infoConfig

/** Opens Intercom's messenger. */
fun openIntercomChat() {
    Intercom.client().present()
}

/** Opens the configured WhatsApp link. */
fun openWhatsappChat(buttonLinker: (LinkConfig) -> Unit, viewModel: HomeViewModel) {
    val link = viewModel.vennConfig.appConfig.whatsappLink ?: return
    buttonLinker(LinkConfig(type = LinkConfigType.Url, payload = link))
}

/** Opens the LiveChat window over the activity. */
fun openLiveChat(activity: Activity?) {
    SupportOpenAction(activity, 1).invoke()
}

/**
 * The Zendesk button without a chat config: HomeChatContent's first form, the homepage theme's chat
 * button, which opens the customer's support requests.
 */
@Composable
fun ZendeskChatButton(viewModel: HomeViewModel, activity: Activity?) {
    @Suppress("UNCHECKED_CAST")
    (HomeChatContent(viewModel, activity) as (Composer, Int) -> Unit)(currentComposer, 0)
}

/**
 * The Zendesk button when a chat config is set: HomeChatContent's second form, the chat icon, which
 * opens Zendesk messaging with the chat engine when an account key is set, else the support requests.
 */
@Composable
fun ZendeskMessagingButton(activity: Activity?, viewModel: HomeViewModel) {
    @Suppress("UNCHECKED_CAST")
    (HomeChatContent(activity, viewModel) as (Composer, Int) -> Unit)(currentComposer, 0)
}

/** A web chat (Freshdesk, Gorgias): the chat link, which the link handler opens. */
@Composable
fun WebChatButton(buttonLinker: (LinkConfig) -> Unit) {
    FloatingActionButton(
        onClick = { buttonLinker(LinkConfig(type = LinkConfigType.Chat)) },
        backgroundColor = Color(parseColorOrDefault(-16777216, "#FFFFFF")),
        content = liveChatIcon,
    )
}

/** The concierge button's icon: the configured image while closed, a cross while open. */
@Composable
fun ExpandableChatIcon(isExpanded: MutableState<Boolean>, vennConfig: VennConfig) {
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(18, isExpanded, vennConfig) as @Composable () -> Unit)()
}
