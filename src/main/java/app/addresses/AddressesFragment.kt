/*
 * The addresses screen's fragment (addresses.AddressFormState) under the package the concierge
 * content lambdas import it from.
 */
package app.addresses

typealias AddressesFragment = addresses.AddressFormState
