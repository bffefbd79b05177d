/*
 * Helpers of the product screens that the decompiled code calls under one class name: the distance
 * estimate that orders store locations by how far they are from the user, and the booking calendar
 * header, quantity stepper and variation tray images in the call form of callers that hold the Composer.
 */
package app.mlkit.util

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.booking.BookingViewModel
import app.booking.CalendarState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.google.android.gms.maps.model.LatLng

object ProductUiHelpers {

    /** The distance in metres between two points on the earth's surface. */
    fun DistancesEstimator(from: LatLng, to: LatLng): Double {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0].toDouble()
    }

    /** BookingCalendarHeader in the given Composer. */
    fun CalendarHeader(viewModel: BookingViewModel, state: CalendarState, composer: Composer, changed: Int) =
        composeIn(composer) { BookingCalendarHeader(viewModel, state) }

    /** ProductQuantityStepper in the given Composer; [onQuantityChange] takes the product and the new quantity. */
    @Suppress("UNCHECKED_CAST")
    fun QuantityStepper(product: ProductState, quantity: Int, onQuantityChange: Function2<*, *, *>, composer: Composer, changed: Int) =
        composeIn(composer) { ProductQuantityStepper(product, quantity, onQuantityChange as (ProductState, Int) -> Unit) }

    /** VariationTrayImages in the given Composer. */
    fun ProductImageList(product: ProductState, theme: VariationSelectorTrayTheme, composer: Composer, changed: Int) =
        composeIn(composer) { VariationTrayImages(product, theme) }

    /**
     * Runs [content] in [composer]: a composable lambda compiles to a Function2 of the Composer and the
     * change flags, and flags 1 make its group run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
