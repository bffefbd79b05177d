/*
 * What ScreenLambda's product list screen (kind 4) reads from the product list fragment: the
 * button linker and the basket helper of its component, and the list's state (the category view
 * state of the fragment's product list view model).
 */
package app.bundle

import androidx.lifecycle.ViewModelProvider
import app.config.ApplicationComponent
import app.productlist.CategoryViewState
import app.productlist.EditorialViewModel
import app.productlist.ProductListFragment
import app.rules.CartResultHandler
import kotlinx.coroutines.flow.StateFlow
import linking.ButtonLinker

val ProductListFragment.buttonLinker: ButtonLinker
    get() = (generatedComponent() as ApplicationComponent).appComponent.buttonLinkerProvider.get() as ButtonLinker

val ProductListFragment.addToBasketViewUtil: CartResultHandler
    get() = (generatedComponent() as ApplicationComponent).getAnalytics()

val ProductListFragment.listState: StateFlow<CategoryViewState>
    get() = ViewModelProvider(this)[EditorialViewModel::class.java].viewState
