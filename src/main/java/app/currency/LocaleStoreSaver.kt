/*
 * Saves only the pending state's language code through the locale data store.
 */
package app.currency

import app.currency.LocaleSelection as ButtonLambdaA

suspend fun CurrencyViewModel.saveLocale(state: ButtonLambdaA) {
    localeDataStore.saveLanguageCode(state.languageCode)
}
