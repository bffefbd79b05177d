/*
 * The addresses screen under the names its content lambdas use: the fragment is AddressFormState
 * (the screen AppRouter.showAddresses opens for every style but Einstein); the second value its
 * scaffold (ComposeLambda2 case 21) hands on is the billing/shipping form view, which the content
 * (ComposableLambda key 9) takes as its form.
 */
package addresses

typealias AddressesFragment = AddressFormState

typealias AddressesViewModel = AddressFormView
