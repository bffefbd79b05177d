/*
 * The edit-addresses screen (ScreenLambda kind 27) under the names ScreenLambda gives it: it is
 * the addresses feature's form screen (AddressFormState, whose own content draws the same form
 * through ComposeLambda2 case 21), its view model and state, the billing/shipping form view and
 * the same-address switch's listener; the view's component is the app's view component holder.
 */
package address

typealias EditAddressFragment = addresses.AddressFormState

typealias EditAddressViewModel = addresses.AddressViewModel

typealias EditAddressViewState = addresses.ViewState

typealias EditAddressView = addresses.AddressFormView

typealias EditAddressViewInjector = addresses.ComponentSource

typealias SwitchChangeListener = addresses.ShippingSwitchListener
