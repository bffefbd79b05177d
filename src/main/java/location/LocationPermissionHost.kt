/*
 * The store locator screen as the location permission result reaches it (CallbackAdapter
 * `handle`): StoreLocationsFragment, its view model (a private delegated property, read by
 * reflection) and the view model's location permission state under the name `locationGranted`.
 */
package location

import androidx.lifecycle.MutableLiveData
import app.storelocation.ui.StoreLocatorViewModel
import app.stores.StoreLocationsFragment
import privateaccess.declaredField

typealias LocationPermissionHost = StoreLocationsFragment

private val viewModelDelegate by lazy {
    declaredField(StoreLocationsFragment::class.java, "viewModel\$delegate")
}

fun StoreLocationsFragment.getViewModel(): StoreLocatorViewModel = (viewModelDelegate.get(this) as Lazy<*>).value as StoreLocatorViewModel

val StoreLocatorViewModel.locationGranted: MutableLiveData<Boolean> get() = locationPermissionState
