/*
 * The store result list in the form a decompiled caller holding its Composer calls it
 * (OverlayLayoutLambda kind 2, as `StoreLocationComposables.StoreLocationResults(...)`): with no
 * loaded state yet the list reads as empty.
 */
package app.storelocation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.links.AppNavigator
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/** The name OverlayLayoutLambda reaches [StoreLocationCalls] by (the file class of StoreLocationComposables.kt). */
typealias StoreLocationComposables = StoreLocationCalls

object StoreLocationCalls {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun StoreLocationResults(
        modifier: Modifier,
        theme: StoreLocationsTheme,
        data: List<*>,
        router: AppNavigator,
        state: StoreLocationHolder?,
        viewModel: StoreLocatorViewModel,
        emptySpaceClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        StoreLocationResults(
            modifier,
            theme,
            data as List<StoreLocationResponse>,
            router,
            viewModel,
            state ?: StoreLocationState.Empty,
        ) { store -> (emptySpaceClick as (StoreLocationResponse) -> Any?).invoke(store) }
    }
}
