/*
 * Builds the individual chat buttons chosen by ChatButton, each a floating action button or themed
 * LabelButton that only forwards its click to a callback from the caller. ExpandableChatButton
 * reads and reports a shared expanded flag without writing it, and ConciergeLinks renders the
 * configured concierge links filtered by the stored customer's tags. Colours come either from
 * theme strings passed to parseColorOrDefault or from colour resources.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.config.VennConfig
import app.customer.PreferencesStorage
import preferences.VennSharedPreferences
import labels.LabelWithDefaults as LabelButton
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.ConciergeTheme

/**
 * Draws a 56dp label button with no text, reusing the homepage chatButton theme with its alignment
 * forced to centre; a missing homepage theme passes a null theme.
 */
@Composable
fun ChatLabelButton(onButtonClick: () -> Unit) {
    val homepageTheme = LocalThemeConfig.current.homepageTheme
    val chatButton = homepageTheme?.chatButton
    LabelButton(
        modifier = Modifier.size(56.dp),
        text = "",
        theme = chatButton?.copy(textAlignment = LabelAlignment.Center),
        onClick = onButtonClick,
    )
}

@Composable
fun ExpandableChatButton(
    isExpanded: MutableState<Boolean>,
    vennConfig: VennConfig,
    onButtonClick: (Boolean) -> Unit,
) {
    FloatingActionButton(
        onClick = remember { { onButtonClick(!isExpanded.value) } },
        backgroundColor = Color(parseColorOrDefault(-16777216, if (isExpanded.value) "#FFFFFF" else "#000000")),
    ) {
        ExpandableChatIcon(isExpanded, vennConfig)
    }
}

@Composable
fun ConciergeLinks(
    vennConfig: VennConfig,
    vennSharedPreferences: VennSharedPreferences,
    onButtonClick: (LinkConfig) -> Unit,
) {
    // The resolved theme may be null, in which case every link button gets a null theme.
    val theme = VennStyles.getTheme(
        vennConfig.themeConfig.conciergeTheme,
        vennConfig.appConfig,
        ScreenConfigurations.Concierge,
    ).theme as ConciergeTheme?
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // A link with a required tag is only shown to customers carrying that tag
        val links = LocalInfoConfig.current.conciergeLinks.filter { config ->
            val tags = vennSharedPreferences.customer?.tags
            (tags != null && tags.contains(config.requiredTag)) || config.requiredTag.isNullOrEmpty()
        }
        // Example of the filter above: a link requiring tag vip is shown to a customer whose tags
        // include vip, hidden when no customer is stored, and a link with no required tag is
        // always shown; a null title shows as empty text.
        for (config in links) {
            LabelButton(
                modifier = Modifier,
                text = config.title ?: "",
                theme = theme?.buttons,
                onClick = { onButtonClick(config) },
            )
        }
    }
}

@Composable
fun ChooseChatButton(
    hasChatConfig: Boolean,
    regularButton: @Composable () -> Unit,
    chatButton: @Composable () -> Unit,
) {
    // Only the flag decides; both lambdas come from the caller and exactly one is composed.
    if (hasChatConfig) {
        chatButton()
    } else {
        regularButton()
    }
}

@Composable
fun IntercomChatButton(onButtonClick: () -> Unit) {
    FloatingActionButton(
        onClick = remember { { onButtonClick() } },
        backgroundColor = colorResource(2131100989),
        content = liveChatIcon,
    )
}

@Composable
fun LiveChatButton(onButtonClick: () -> Unit) {
    FloatingActionButton(
        onClick = { onButtonClick() },
        backgroundColor = Color(parseColorOrDefault(-16777216, "#FFFFFF")),
        content = freshChatIcon,
    )
}

@Composable
fun WhatsappChatButton(onButtonClick: () -> Unit) {
    FloatingActionButton(
        onClick = { onButtonClick() },
        backgroundColor = colorResource(2131100987),
        content = whatsappChatIcon,
    )
}

@Composable
fun ChatIconButton(theme: LabelTheme?, onButtonClick: () -> Unit) {
    // Uses the Material 3 button with a circle shape; a null theme passes a null colour string to
    // parseColorOrDefault.
    androidx.compose.material3.FloatingActionButton(
        onClick = { onButtonClick() },
        shape = CircleShape,
        containerColor = Color(parseColorOrDefault(-16777216, theme?.backgroundColor)),
    ) {
    }
}
