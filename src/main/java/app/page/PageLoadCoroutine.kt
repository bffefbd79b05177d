/*
 * Passes the loyalty repository's primary updates, then its secondary updates, each through
 * Mp.B_2.u, to Mp.B_2.k with LocaleUiStateDefaults and CellScope.
 */
package app.page

suspend fun loadPageData(viewModel: ProductPageViewModel) {
    Mp.B_2.k(
        Mp.B_2.u(viewModel.pageService.loyaltyRepository.primaryUpdates(), Sp.d_2.b),
        LocaleUiStateDefaults(viewModel, null),
    )
    Mp.B_2.k(
        Mp.B_2.u(viewModel.pageService.loyaltyRepository.secondaryUpdates(), Sp.d_2.b),
        CellScope(viewModel, null),
    )
}
