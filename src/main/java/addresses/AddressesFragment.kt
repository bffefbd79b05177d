/*
 * The addresses screen under the names its content lambdas use: the fragment is AddressFormState
 * (the screen AppRouter.showAddresses opens for every style but Einstein), its view model
 * AddressViewModel.
 */
package addresses

typealias AddressesFragment = AddressFormState

typealias AddressesViewModel = AddressViewModel
