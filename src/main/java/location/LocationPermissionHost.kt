/*
 * The store locator screen as the location permission result reaches it (CallbackAdapter
 * `handle`): StoreLocationsFragment, its view model (a private delegated property, read by
 * reflection) and the view model's location permission state under the name `locationGranted`.
 */
package location

import androidx.lifecycle.MutableLiveData
import app.storelocation.ui.StoreLocatorViewModel
import app.stores.StoreLocationsFragment

typealias LocationPermissionHost = StoreLocationsFragment

private val viewModelDelegate by lazy {
    StoreLocationsFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
}

fun StoreLocationsFragment.getViewModel(): StoreLocatorViewModel = (viewModelDelegate.get(this) as Lazy<*>).value as StoreLocatorViewModel

val StoreLocatorViewModel.locationGranted: MutableLiveData<Boolean> get() = locationPermissionState
