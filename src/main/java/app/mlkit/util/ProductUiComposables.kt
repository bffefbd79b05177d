/*
 * Small composables of the booking calendar and the variation tray that ProductUiHelpers runs for the
 * decompiled callers that hold the Composer themselves (app.compose.ComposeDispatchLambda cases 0, 2, 4).
 */
package app.mlkit.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.BookingViewModel
import app.booking.CalendarState
import app.compose.MonthNavigationAction
import app.compose.screens.UrlImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import java.time.format.DateTimeFormatter

/**
 * The booking calendar's header: the shown month between a back and a forward arrow. The arrows move
 * the view model's month (MonthNavigationAction 0 back, 1 forward); forward is offered only while the
 * view model allows it.
 */
@Composable
fun BookingCalendarHeader(viewModel: BookingViewModel, state: CalendarState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("<", Modifier.clickable(onClick = MonthNavigationAction(viewModel, 0)).padding(8.dp))
        Text(
            state.calendar.format(DateTimeFormatter.ofPattern("MMMM yyyy")),
            Modifier.weight(1f),
            textAlign = TextAlign.Center,
        )
        Text(
            ">",
            Modifier.clickable(enabled = viewModel.canGoToPreviousMonth(), onClick = MonthNavigationAction(viewModel, 1))
                .padding(8.dp)
        )
    }
}

/** A quantity stepper for [product]: minus, the quantity, plus; each step hands the new quantity on. */
@Composable
fun ProductQuantityStepper(product: ProductState, quantity: Int, onQuantityChange: (ProductState, Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("-", Modifier.clickable(enabled = quantity > 0) { onQuantityChange(product, quantity - 1) }.padding(8.dp))
        Text(quantity.toString())
        Text("+", Modifier.clickable { onQuantityChange(product, quantity + 1) }.padding(8.dp))
    }
}

/** The product's images in a row, with the tray's corner radius; the main image when it has no list. */
@Composable
fun VariationTrayImages(product: ProductState, theme: VariationSelectorTrayTheme) {
    val shape = RoundedCornerShape((theme.borderStyle?.cornerRadius ?: 0).dp)
    LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        items(product.imagesUrl.ifEmpty { listOf(product.imageUrl) }) { url ->
            UrlImage(modifier = Modifier.padding(end = 8.dp).size(96.dp).clip(shape), url = url)
        }
    }
}
