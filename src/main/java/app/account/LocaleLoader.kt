/*
 * Resolves the language from the view model's info config through its locale provider.
 */
package app.account

import app.config.InfoConfigProvider

internal class LocaleLoader(private val viewModel: AccountViewModel) {
    suspend fun load() = viewModel.localeProvider.resolveLanguage(
        (viewModel.appConfig as InfoConfigProvider).getInfoConfig()
    )
}
