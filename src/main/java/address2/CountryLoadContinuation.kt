/*
 * Lets the view model fetch the locale from its country repository.
 */
package address2

internal suspend fun AddressFormViewModel.countryLoadContinuation() = localeDataStore.getLocale()
