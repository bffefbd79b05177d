/*
 * Draws one tappable account list row whose look comes from an optional AccountTheme, with fixed
 * fallbacks wherever part of the theme is missing. When disabled, nothing is drawn at all. The
 * trailing slot shows one of three views in priority order, and the bottom slot shows an image
 * only when trailingText is set.
 */
package app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.compose.screens.ThemedImage
import app.compose.screens.UrlImage
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import labels.LabelWithDefaults
import labels.TextLabel
import app.ui.modifiers.padding as applyPadding

/**
 * A null theme sends every themed lookup to its fallback, such as the 8, 0, 8, 0 cell padding.
 */
@Composable
fun AccountRow(
    theme: AccountTheme?,
    enabled: Boolean,
    text: String,
    trailingText: String?,
    leadingText: String?,
    onClick: () -> Unit,
) {
    // A disabled row is left out entirely rather than drawn greyed out, so onClick is only
    // reachable when enabled is true.
    if (enabled) Column {
    TextLabel(
        modifier = Modifier.fillMaxWidth().applyPadding(theme?.list?.cell?.padding ?: Padding(8, 0, 8, 0)),
        text = text,
        theme = theme?.list?.cell?.label,
        trailing = {
            if (leadingText != null && theme?.list?.cell?.subLabel != null) {
                // leadingText appears on the trailing side, and only when the theme also has a
                // subLabel style; otherwise control falls through to the image branches.
                LabelWithDefaults(text = leadingText, theme = theme.list?.cell?.subLabel)
            } else if (theme?.list?.cell?.trailingImage != null) {
                ThemedImage(
                    url = theme.list?.cell?.trailingImage?.url,
                    imageTheme = theme.list?.cell?.trailingImage
                )
            } else {
                // The tint comes from the icon color first, then the label text color, then a
                // constant. For example, with no icon color and textColor "#FF0000" the chevron is
                // red, while a malformed textColor gives black.
                Image(
                    painterResource(R.drawable.ic_baseline_chevron_right_24),
                    "",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(
                        theme?.list?.cell?.icon
                            ?.textStyle?.textColor
                            ?.let { Color(parseColorOrDefault(-16777216, it)) }
                            ?: theme?.list?.cell?.label
                                ?.textStyle
                                ?.textColor
                                ?.let { Color(parseColorOrDefault(-16777216, it)) }
                            ?: Color.Black
                    )
                )
            }
        },
        onClick = onClick
    )
            if (trailingText != null) {
                // trailingText is used as an image URL. Its padding copies the themed cell padding
                // with its first three values set to 8, 16 and 8, or is bottom-only 16 without a
                // theme.
                UrlImage(
                    modifier = Modifier.applyPadding(theme?.list?.cell?.padding?.copy(8, 16, 8) ?: Padding(bottom = 16))
                        .defaultMinSize(minHeight = 32.dp)
                        .aspectRatio(1f, false),
                    theme = ImageTheme.empty,
                    url = trailingText
                )
            }
    }
}
