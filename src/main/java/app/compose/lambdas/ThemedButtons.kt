/*
 * The basket info bar's checkout button drawn from its buttons theme: the checkout label, full
 * width, calling onClick when tapped; without onClick (the disabled buttons shown while a payment
 * is processing) the label is not clickable.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.basket.BasketInfoBarButtonsTheme
import labels.LabelWithDefaults

@Composable
fun BasketInfoBarButtonsTheme.ThemedComposable(onClick: (() -> Unit)? = null) {
    LabelWithDefaults(
        modifier = Modifier.fillMaxWidth(),
        text = checkout?.text,
        theme = checkout,
        onClick = onClick
    )
}
