/*
 * The product page's sticky-bar pieces under the names its composables call them by: an image
 * button drawn from a url and image theme, and the two-button message dialog.
 */
package app.productpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import app.dialogs.ConfirmDialog
import com.dorravex.model.theme.base.ImageTheme

/** The themed image at resource (a url), as the sticky bar's wishlist and share buttons show it. */
@Composable
fun ImageComposables(modifier: Modifier = Modifier, resource: String?, theme: ImageTheme?) {
    ThemedImage(modifier = modifier, url = resource, imageTheme = theme)
}

/** A message with a positive button and, when showCancel is set, a cancel button. */
@Composable
fun MessageDialog(
    title: String,
    message: String,
    showCancel: Boolean = false,
    onDismissRequest: () -> Unit,
    onPositive: () -> Unit,
) {
    ConfirmDialog(
        title = title,
        message = message,
        hideCancel = !showCancel,
        onDismiss = onDismissRequest,
        onConfirm = onPositive,
    )
}
