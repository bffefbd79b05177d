/*
 * Builds the store locator's Compose pieces: an optional store image, a rounded card for each
 * store, a result list with an empty-state message, and the screen that holds the search and the
 * map. StoreLocationResults passes the current list to storeLocationCellItems.
 * StoreLocationSearchBar creates the camera, search-mode and search-text state, then hands it to
 * StoreLocatorLayout, which reads and changes it. Every piece that takes a state needs a Success
 * value, so these pieces are composed only after the stores have loaded.
 */
@file:JvmName("StoreLocationComposables")

package app.storelocation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.links.AppNavigator
import resources.ResourceProvider
import app.ui.locals.LocalResourceProvider
import app.ui.modifiers.applyBackgroundColor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

@Composable
internal fun StoreImage(modifier: Modifier) {
    val resourceProvider = LocalResourceProvider.current
    val storeImage = resourceProvider.getStoreLocationImage()

    // When the provider returns no image, nothing is emitted, and the given modifier is never
    // applied, so it takes up no space.
    storeImage?.also { image ->
        Image(
            painter = image,
            contentDescription = null,
            modifier = modifier,
        )
    }
}

@Composable
internal fun StoreLocationCard(
    modifier: Modifier = Modifier,
    index: Int = 1,
    theme: StoreLocationsTheme?,
    data: StoreLocationResponse,
    router: AppNavigator,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationState,
) {
    // RoundedCornerShape with an Int takes a percentage of the card's smaller side, not dp, so the
    // corners scale with the card's size.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10),
    ) {
        // Arguments are positional, so their order must match StoreLocationCardContent's
        // parameters.
        StoreLocationCardContent(index, theme, viewModel, data, router)
    }
}

@Composable
internal fun StoreLocationResults(
    modifier: Modifier?,
    theme: StoreLocationsTheme?,
    data: List<StoreLocationResponse>,
    router: AppNavigator,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationState,
    emptySpaceClick: (StoreLocationResponse) -> Unit,
) {
    // An empty list, for example after a search that matches no store names, shows one centred
    // message instead of an empty column.
    if (data.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Cannot find any result")
        }
    } else {
        // The background is always white, whatever the theme says, and the cells are 16dp apart.
        LazyColumn(
            modifier = Modifier.applyBackgroundColor("#FFFFFF", RectangleShape),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Taps on a cell reach emptySpaceClick with that cell's store.
            storeLocationCellItems(data, emptySpaceClick, theme, router, viewModel, state)
        }
    }
}

@Composable
internal fun StoreLocationSearchBar(
    theme: StoreLocationsTheme,
    state: StoreLocationState.Success,
    viewModel: StoreLocatorViewModel,
    router: AppNavigator,
    resourceProvider: ResourceProvider,
) {
    // These fixed coordinates are used only when the state has no user position yet.
    val defaultLocation = LatLng(51.510067, -0.133869)
    // The initializer runs once per composition, so a userLatLng that arrives later does not move
    // this camera. Example: with no fix at first, the map opens on the fallback point at zoom 12
    // and stays there.
    val cameraPositionState =
        rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(state.userLatLng ?: defaultLocation, 12f)
        }
    // These values survive recomposition but not recreation, because remember is used rather than
    // rememberSaveable.
    val isSearchMode = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }

    val focusManager = LocalFocusManager.current
    // The safe calls turn a missing searchBar or enabled section into null fields instead of
    // throwing.
    val textFieldTheme =
        TextFieldTheme(
            TextFieldTheme(
                backgroundColor = theme.searchBar?.enabled?.backgroundColor,
                padding = theme.searchBar?.enabled?.padding,
                textStyle = theme.searchBar?.enabled?.textStyle,
                borderStyle = theme.searchBar?.border,
            ),
        )

    // StoreLocatorLayout gets the same MutableState holders, so any change it makes to
    // isSearchMode or searchText recomposes this screen.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        StoreLocatorLayout(
            theme = theme,
            focusManager = focusManager,
            isSearchMode = isSearchMode,
            viewModel = viewModel,
            cameraPositionState = cameraPositionState,
            state = state,
            resourceProvider = resourceProvider,
            textFieldTheme = textFieldTheme,
            searchText = searchText,
            router = router,
        )
    }
}

/**
 * The store locator screen (search bar, map and list: StoreLocationSearchBar) under the name
 * app.bundle.ComposableLambdaScreen (kind 5) calls it by.
 */
@Composable
fun StoreLocations(
    theme: StoreLocationsTheme,
    state: StoreLocationState.Success,
    viewModel: StoreLocatorViewModel,
    router: AppNavigator,
    resourceProvider: ResourceProvider,
) = StoreLocationSearchBar(theme, state, viewModel, router, resourceProvider)
