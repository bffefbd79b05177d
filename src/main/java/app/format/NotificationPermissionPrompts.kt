/*
 * The two other forms of the push opt-in prompt beside the full-screen permission panel, drawn
 * from the same NotificationsTheme: a dialog, and a sheet anchored to the bottom of the screen.
 * Both show the theme's image, header and body, then the decline button above the accept button
 * (the theme's labels, else the app's texts). Dismissing the dialog declines.
 */
package app.format

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.screens.ThemedImage
import com.dorravex.android.R
import com.dorravex.model.theme.notifaction.NotificationsTheme
import labels.LabelWithDefaults

@Composable
fun NotificationPermissionDialog(theme: NotificationsTheme?, onDenyClicked: () -> Unit, onAllowClicked: () -> Unit) {
    // Back press and a tap outside, both allowed by Dialog's default properties, run
    // onDenyClicked, the same callback as the decline button, so the caller cannot tell the two
    // apart.
    Dialog(onDismissRequest = onDenyClicked) {
        PermissionPromptContent(
            Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp),
            theme, onDenyClicked, onAllowClicked,
        )
    }
}

/**
 * The full-screen Box only pins the content to BottomCenter. It draws no scrim and handles no
 * dismiss, so here only the two buttons call back. Only the top corners are rounded (16.dp), as
 * the sheet meets the screen's bottom edge.
 */
@Composable
fun NotificationPromptSheet(theme: NotificationsTheme?, onDenyClicked: () -> Unit, onAllowClicked: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        PermissionPromptContent(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).padding(16.dp),
            theme, onDenyClicked, onAllowClicked,
        )
    }
}

/**
 * The caller's modifier brings the background shape and padding, so one column serves both forms.
 * In both forms background comes before padding, so the 16.dp inset lies inside the white area.
 */
@Composable
private fun PermissionPromptContent(
    modifier: Modifier,
    theme: NotificationsTheme?,
    onDenyClicked: () -> Unit,
    onAllowClicked: () -> Unit,
) {
    // spacedBy(16.dp) puts 16.dp between each pair of the five children: 4 gaps, so 64.dp of
    // spacing on top of the children's heights.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The url and its image theme both come from theme.image, so with a null theme both
        // arguments are null.
        ThemedImage(url = theme?.image?.url, imageTheme = theme?.image)
        // The header and body fall back to an empty string, not an app text. With no theme, both
        // labels are still laid out and take part in the spacing.
        LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = theme?.headerText?.text ?: "", theme = theme?.headerText)
        LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = theme?.bodyText?.text ?: "", theme = theme?.bodyText)
        // heightIn(min = 48.dp) keeps each button at least 48.dp tall however short its label is.
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            text = theme?.disallowButton?.text ?: stringResource(R.string.permission_rational_decline),
            theme = theme?.disallowButton,
            onClick = onDenyClicked,
        )
        // The app's accept text is used only when the theme, its allowButton or that button's text
        // is null; an empty themed text is kept as it is.
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            text = theme?.allowButton?.text ?: stringResource(R.string.permission_rational_accept),
            theme = theme?.allowButton,
            onClick = onAllowClicked,
        )
    }
}
