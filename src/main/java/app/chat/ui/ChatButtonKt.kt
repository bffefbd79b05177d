/*
 * Picks which floating chat button the home screen shows and wires its click to the matching chat
 * action. ChatButton asks resolveChatServiceType for a ChatServiceType derived from the app
 * config, then renders one button for that case, with the file-level icon lambdas used as button
 * content. One remembered expanded flag is shared by the concierge button, which flips it, and the
 * animated concierge link list, which it reveals. When isChatHidden is true no button is drawn,
 * but the link list still follows the flag.
 */
@file:JvmName("ChatButtonKt")

package app.chat.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.bundle.DispatchedLambda
import app.compose.lambdas.ComposeLambda
import app.config.VennConfig
import app.home.ChatServiceType
import app.home.HomeViewModel
import com.dorravex.model.config.ChatService
import com.dorravex.model.theme.base.LinkConfig

/**
 * Top-level composable lambdas used as button content or fallback buttons; as file-level vals,
 * each is created once and shared by every composition.
 */
val liveChatIcon = composableLambdaInstance(-322865830, false, DispatchedLambda(24)) as @Composable () -> Unit

val expandedChatIcon = composableLambdaInstance(-388928767, false, ComposeLambda(28)) as @Composable () -> Unit

val whatsappChatIcon = composableLambdaInstance(2033410343, false, DispatchedLambda(25)) as @Composable () -> Unit

val freshChatIcon = composableLambdaInstance(-1796789639, false, DispatchedLambda(26)) as @Composable () -> Unit

val digitalGeniusChatIcon = composableLambdaInstance(1030304899, false, DispatchedLambda(27)) as @Composable () -> Unit

val conciergeChatIcon = composableLambdaInstance(-1145611422, false, DispatchedLambda(28)) as @Composable () -> Unit

@Composable
@JvmName("showChatButton")
fun ChatButton(
    viewModel: HomeViewModel,
    buttonLinker: (LinkConfig) -> Unit,
    isChatHidden: Boolean,
    onDigitalGeniusChatButtonClicked: () -> Unit,
) {
    val vennConfig = viewModel.vennConfig
    val activity = LocalActivity.current
    // Remembered so the expanded flag survives recomposition; it starts collapsed and only the
    // concierge button's click changes it.
    val isExpanded = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // Concierge links are shown above the button while it is expanded
        androidx.compose.animation.AnimatedVisibility(visible = isExpanded.value) {
            ConciergeLinks(viewModel.vennConfig, viewModel.vennSharedPreferences, buttonLinker)
        }
        if (!isChatHidden) {
            when (resolveChatServiceType(vennConfig)) {
                // remember keeps one click lambda instance across recompositions.
                ChatServiceType.INTERCOM -> IntercomChatButton(onButtonClick = remember { { openIntercomChat() } })
                // For Zendesk, Freshdesk, Gorgias and Digital Genius, ChooseChatButton draws the
                // chatButton variant when a chat config exists and the regularButton variant
                // otherwise.
                ChatServiceType.ZENDESK -> ChooseChatButton(
                    hasChatConfig = vennConfig.appConfig.chatConfig != null,
                    regularButton = { ZendeskChatButton(viewModel, activity) },
                    chatButton = { ZendeskMessagingButton(activity, viewModel) },
                )
                ChatServiceType.WHATSAPP -> WhatsappChatButton(onButtonClick = { openWhatsappChat(buttonLinker, viewModel) })
                ChatServiceType.LIVECHAT -> LiveChatButton(onButtonClick = { openLiveChat(activity) })
                ChatServiceType.CONCIERGE -> ExpandableChatButton(
                    isExpanded = isExpanded,
                    vennConfig = vennConfig,
                    onButtonClick = remember { { expanded: Boolean -> isExpanded.value = expanded } },
                )
                ChatServiceType.FRESHDESK, ChatServiceType.GORGIAS -> ChooseChatButton(
                    hasChatConfig = vennConfig.appConfig.chatConfig != null,
                    regularButton = digitalGeniusChatIcon,
                    chatButton = { WebChatButton(buttonLinker) },
                )
                ChatServiceType.DIGITAL_GENIUS -> ChooseChatButton(
                    hasChatConfig = vennConfig.appConfig.chatConfig != null,
                    regularButton = conciergeChatIcon,
                    chatButton = { ChatLabelButton(onButtonClick = onDigitalGeniusChatButtonClicked) },
                )
                ChatServiceType.NONE -> {}
            }
        }
    }
}

/**
 * Derives the chat service from config in a fixed order. A present chat config decides alone: its
 * chatService maps one-to-one, and a null service gives NONE even if Intercom or Zendesk keys are
 * set. Otherwise Intercom, Zendesk and FreshChat keys are checked in turn, then the WhatsApp link,
 * LiveChat key and concierge flag. Example: no chat config, empty Intercom keys, Zendesk URL set
 * but client id empty, and whatsappLink set, so the Zendesk check fails and WHATSAPP is returned.
 */
private fun resolveChatServiceType(vennConfig: VennConfig): ChatServiceType {
    val chatConfig = vennConfig.appConfig.chatConfig
    if (chatConfig != null) {
        return when (chatConfig.chatService) {
            null -> ChatServiceType.NONE
            ChatService.Zendesk -> ChatServiceType.ZENDESK
            ChatService.Freshdesk -> ChatServiceType.FRESHDESK
            ChatService.Freshchat -> ChatServiceType.FRESHDESK
            ChatService.Gorgias -> ChatServiceType.GORGIAS
            ChatService.GorgiasDeprecated -> ChatServiceType.GORGIAS
            ChatService.DigitalGenius -> ChatServiceType.DIGITAL_GENIUS
        }
    }
    // Without a chat config the first service whose keys are set wins
    if (isIntercomConfigured(vennConfig.appConfig.intercomAndroidApiKey.orEmpty(), vennConfig.appConfig.intercomAppId.orEmpty())) {
        return ChatServiceType.INTERCOM
    }
    val zendeskUrl = vennConfig.appConfig.zendeskUrl
    val zendeskAppId = vennConfig.appConfig.zendeskAppId
    val zendeskClientId = vennConfig.appConfig.zendeskClientId
    // All three Zendesk values must be non-null and non-empty; one missing value moves on to the
    // FreshChat check.
    if (!zendeskUrl.isNullOrEmpty() && !zendeskAppId.isNullOrEmpty() && !zendeskClientId.isNullOrEmpty()) {
        return ChatServiceType.ZENDESK
    }
    val freshChatDomain = vennConfig.appConfig.freshChatDomain
    val freshChatAppID = vennConfig.appConfig.freshChatAppID
    val freshChatAppKey = vennConfig.appConfig.freshChatAppKey
    // FreshChat credentials map to FRESHDESK, the same type a chat config with
    // ChatService.FRESHDESK yields.
    if (!freshChatDomain.isNullOrEmpty() && !freshChatAppID.isNullOrEmpty() && !freshChatAppKey.isNullOrEmpty()) {
        return ChatServiceType.FRESHDESK
    }
    val widgetId = vennConfig.appConfig.chatConfig?.digitalGeniusConfig?.widgetId
    val env = vennConfig.appConfig.chatConfig?.digitalGeniusConfig?.env
    return when {
        widgetId != null && env != null -> ChatServiceType.DIGITAL_GENIUS
        // Only null is tested here, so an empty WhatsApp link or LiveChat key still selects its
        // service.
        vennConfig.appConfig.whatsappLink != null -> ChatServiceType.WHATSAPP
        vennConfig.appConfig.liveChatKey != null -> ChatServiceType.LIVECHAT
        vennConfig.appConfig.conciergeButton -> ChatServiceType.CONCIERGE
        else -> ChatServiceType.NONE
    }
}

/**
 * Both strings are non-null parameters, so Intercom counts as configured exactly when neither is
 * empty.
 */
private fun isIntercomConfigured(apiKey: String, appId: String): Boolean =
    apiKey.isNotEmpty() && appId.isNotEmpty()
