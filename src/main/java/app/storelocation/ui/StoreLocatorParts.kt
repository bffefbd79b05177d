/*
 * The store locator pieces the screen composes and the other files name: a store card's content
 * (image, name, directions), the result rows, the current-location button, the pins' icons and the
 * layout that stacks the search field, the map, the result list and the selected store's card.
 */
package app.storelocation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.links.AppNavigator
import app.ui.modifiers.applyBackgroundColor
import com.dorravex.android.R
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import mapmarkers.MapMarkerIcons
import resources.ResourceProvider

/** The picture shown on each store card. */
@Composable
internal fun ResourceProvider.getStoreLocationImage(): Painter? = painterResource(R.drawable.store_location_image)

/** A store card: its picture, its name and a directions link that opens the map app on the store. */
@Composable
internal fun StoreLocationCardContent(
    index: Int,
    theme: StoreLocationsTheme?,
    viewModel: StoreLocatorViewModel,
    data: StoreLocationResponse,
    router: AppNavigator,
) {
    Column(
        modifier = Modifier.fillMaxWidth().applyBackgroundColor(theme?.searchBar?.enabled?.backgroundColor ?: "#FFFFFF")
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StoreImage(Modifier.fillMaxWidth().height(120.dp))
        Text("$index. ${data.name}")
        val location = data.location
        if (location != null) {
            Text(
                stringResource(R.string.store_location_directions),
                modifier = Modifier.clickable { router.openMap(location.latitude, location.longitude) },
            )
        }
    }
}

/** One row per store; a tap on a row hands its store to onStoreClick. */
internal fun LazyListScope.storeLocationCellItems(
    data: List<StoreLocationResponse>,
    onStoreClick: (StoreLocationResponse) -> Unit,
    theme: StoreLocationsTheme?,
    router: AppNavigator,
    viewModel: StoreLocatorViewModel,
    state: StoreLocationState,
) {
    itemsIndexed(data) { index, store ->
        StoreLocationCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { onStoreClick(store) },
            index = index + 1,
            theme = theme,
            data = store,
            router = router,
            viewModel = viewModel,
            state = state,
        )
    }
}

/** The button that centres the map on the user. */
@Composable
internal fun CurrentLocationButton(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.store_current_location),
        contentDescription = stringResource(R.string.store_location_current),
        modifier = modifier,
    )
}

/**
 * The store locator's layout inside its ConstraintLayout: the search field on top, the map under
 * it (or, while searching, the result list), the current-location button over the map and the
 * selected store's card at the bottom. Picking a store is allowed again once the card is closed.
 */
@Composable
internal fun ConstraintLayoutScope.StoreLocatorLayout(
    theme: StoreLocationsTheme,
    focusManager: FocusManager,
    isSearchMode: MutableState<Boolean>,
    viewModel: StoreLocatorViewModel,
    cameraPositionState: CameraPositionState,
    state: StoreLocationState.Success,
    resourceProvider: ResourceProvider,
    textFieldTheme: TextFieldTheme,
    searchText: MutableState<String>,
    router: AppNavigator,
) {
    val (searchRef, mapRef, listRef, buttonRef, cardRef) = createRefs()
    val selectedMarker = remember { mutableStateOf<Marker?>(null) }
    val userMarkerState = rememberMarkerState()
    val selectionEnabled = remember { mutableStateOf(true) }
    val markerIcons = remember { MapMarkerIcons() }
    val current = viewModel.state.collectAsState().value
    LaunchedEffect(current.selectedStore) {
        if (current.selectedStore == null) selectionEnabled.value = true
    }

    TextField(
        value = searchText.value,
        onValueChange = {
            searchText.value = it
            viewModel.searchStores(it)
        },
        placeholder = { Text(stringResource(R.string.store_location_search)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        modifier = Modifier
            .applyBackgroundColor(textFieldTheme.enabled?.backgroundColor ?: "#FFFFFF")
            .onFocusChanged { isSearchMode.value = it.isFocused || searchText.value.isNotEmpty() }
            .constrainAs(searchRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
    )
    AnimatedVisibility(
        visible = !isSearchMode.value,
        content = StoreSheetContainer(mapRef, viewModel, cameraPositionState, current, selectedMarker, userMarkerState, markerIcons),
    )
    AnimatedVisibility(
        visible = !isSearchMode.value,
        modifier = Modifier.padding(16.dp).constrainAs(buttonRef) {
            top.linkTo(searchRef.bottom)
            end.linkTo(parent.end)
        },
        content = StoreLocationButtonAnimation(viewModel, cameraPositionState),
    )
    AnimatedVisibility(
        visible = isSearchMode.value,
        modifier = Modifier.constrainAs(listRef) {
            top.linkTo(searchRef.bottom)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        },
        content = StoreListAnimation(current, theme, router, viewModel, focusManager, cameraPositionState, selectionEnabled),
    )
    AnimatedVisibility(
        visible = true,
        modifier = Modifier.padding(16.dp).constrainAs(cardRef) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        content = StoreSheetAnimation(viewModel, theme, router),
    )
}
