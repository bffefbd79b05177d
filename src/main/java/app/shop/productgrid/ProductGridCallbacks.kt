/*
 * Maps an integer kind to one of many small single-argument callbacks and returns that callback's
 * result. The argument is cast to whatever type the chosen kind expects, so a mismatched value
 * throws ClassCastException. Most kinds are no-ops that return Unit; the rest extract fields,
 * build map or Compose state holders, tear down a MapView or build a basket toolbar button.
 */
package app.shop.productgrid

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.Lifecycle

import app.ui.helpers2.UiHelpers.parseColorOrDefault

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import mapscomposelambdas.MapTagData
import com.google.maps.android.compose.MarkerState
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.product.Product
import com.dorravex.ui.views.BasketToolbarButtonView
import com.dordavel.channel.plugin.android.util.Utils

import app.config.InfoConfigProvider as VennConfigImpl

import filters.FilterOptionPage

import intercomlambdas.IntercomAnswer as Answer

/**
 * Several small callbacks kept in one class; [kind] selects the one that runs.
 */
class ProductGridCallbacks(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Answer.MultipleAnswer.a(value as String)
            7 -> {
                val filterOptionPages = value as List<FilterOptionPage>
                // Yields one inner list of option values per page, keeping page and option order;
                // an empty page gives an empty inner list.
                filterOptionPages.map { page -> page.options.map { it.value } }
            }
            8 -> (value as Product).id
            9 -> (value as CartBundleProductItem).name
            10 -> Unit
            11 -> BasketToolbarButtonView(value as Context, null, 14, false)
            12 -> CameraPositionState(value as CameraPosition)
            13 -> Unit
            14 -> {
                val mapView = value as MapView
                // Requires the view's tag to hold MapTagData; because the tag is cleared below,
                // running this kind twice on the same view throws.
                val (componentCallbacks, lifecycleObserver) = MapTagData(mapView.tag)
                mapView.context.unregisterComponentCallbacks(componentCallbacks)
                // Only move to DESTROYED once the map has passed INITIALIZED.
                if ((lifecycleObserver.c as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    lifecycleObserver.b(Lifecycle.State.DESTROYED)
                }
                mapView.tag = null
                Unit
            }
            // Unlike the no-op kinds, this returns false rather than Unit.
            15 -> false
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> MarkerState(value as LatLng)
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Utils.getHtmlFormattedText(value as String)
            // Kinds 27 and 28 return the same transform: new content fades in while old content
            // fades out, and size changes are not clipped.
            27 -> with(value as AnimatedContentTransitionScope<*>) { fadeIn() togetherWith fadeOut() using SizeTransform(clip = false) }
            28 -> with(value as AnimatedContentTransitionScope<*>) { fadeIn() togetherWith fadeOut() using SizeTransform(clip = false) }
            else -> {
                // Any kind not listed above, including negatives and values above 28, lands here;
                // the button is built with true as its last argument, unlike kind 11.
                val view = BasketToolbarButtonView(value as Context, null, 14, true)
                // Both badge colors are read from the theme, and each literal is passed to
                // parseColorOrDefault as its default.
                val textColor =
                    parseColorOrDefault(-1, (view.vennConfig as VennConfigImpl).themeConfig().badgeTextColor.color)
                val badgeColor =
                    parseColorOrDefault(-16777216, (view.vennConfig as VennConfigImpl).themeConfig().badgeColor.color)
                view.binding.badge.background.setTint(badgeColor)
                view.binding.badgeCount.setTextColor(textColor)
                // The button is made visible only after both colors have been applied.
                view.setVisible(true)
                view
            }
        }
}
