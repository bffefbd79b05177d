/*
 * Resolves the locale from the config's info settings and stores it in localeState, keeping that
 * state's other fields.
 */
package app.webview

internal suspend fun LocaleUpdater(viewModel: SessionViewModel) {
    val stateFlow = viewModel.localeState
    // Retries until the resolved locale is stored without a concurrent change in between.
    do{
        // The locale is resolved again on every retry, because the call sits inside the loop
        // condition.
        val oldState = stateFlow.value
    }while(!stateFlow.compareAndSet(oldState, oldState.copy(currentLocale = viewModel.localeProvider.resolveLocale(viewModel.vennConfig.getInfoConfig()))))
}
