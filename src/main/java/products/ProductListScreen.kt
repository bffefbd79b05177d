/*
 * The product list screen's body (ScreenLambda kind 4): a back and a search button, the list's
 * title, the filter and sort buttons of a category (with the active filter count), and its related
 * categories, each opening that collection's list; the state's add to basket result goes to the
 * list event callback. The object form is for ScreenLambda, which holds its Composer.
 */
package products

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.bridge.ProductComposeCalls
import app.product.mapping.ResolvedCategory
import app.productlist.CategoryViewState
import app.rules.CartResultHandler
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import linking.ButtonLinker

/**
 * A null modifier is accepted and falls back to a plain Modifier; the body reads only the list
 * state and the back, search, cart result, sort, filter and product list callbacks.
 */
@Composable
fun ProductListScreen(
    modifier: Modifier?,
    buttonLinker: ButtonLinker,
    listState: CategoryViewState,
    addToBasketViewUtil: CartResultHandler,
    goBack: () -> Unit,
    goToFilter: (String, String?) -> Unit,
    openSearch: () -> Unit,
    onCartResult: (Any?) -> Unit,
    goToSort: (String, String?) -> Unit,
    goToProductList: (String) -> Unit,
    goToProduct: (String, Product) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    onLink: (Any?) -> Unit,
    goToRestockNotification: (String) -> Unit,
    goToNumberPicker: (ProductState?) -> Unit,
) {
    // The add to basket result is read fresh on each pass.
    val cartResult = listState.cartResult
    // Keyed on the result holder, so the effect reruns only when the state carries a different
    // holder; a null holder, or a take() that yields null, calls nothing.
    LaunchedEffect(cartResult) { cartResult?.take()?.let(onCartResult) }
    // Full width with 16 dp padding on every side, applied after the caller's modifier.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Row {
            // Back is labelled with the platform's cancel string and search with the platform's
            // search_go string, so neither label needs an app resource.
            TextButton(onClick = goBack) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = openSearch) { Text(stringResource(android.R.string.search_go)) }
        }
        // The title is drawn as it stands, with no label theme.
        Text(text = listState.title)
        // Only a ResolvedCategory yields an id; a search or any other category value, or a null
        // id, leaves the sort and filter row out.
        val categoryId = (listState.category as? ResolvedCategory)?.category?.id
        if (categoryId != null) {
            Row(modifier = Modifier.padding(top = 8.dp)) {
                // Sort and filter both get the category id and a null second argument.
                Button(onClick = { goToSort(categoryId, null) }) { Text("Sort") }
                Button(onClick = { goToFilter(categoryId, null) }, modifier = Modifier.padding(start = 8.dp)) {
                    // The count shows only when it is not zero: 0 gives "Filter", 3 gives
                    // "Filter(3)".
                    Text(if (listState.filterCount == 0) "Filter" else "Filter(${listState.filterCount})")
                }
            }
        }
        // One button per related category, opening its list by the category's name rather than an
        // id; an empty list draws nothing.
        listState.relatedCategories.forEach { related ->
            TextButton(onClick = { goToProductList(related.name) }) { Text(related.name) }
        }
    }
}

object ProductListScreen {
    /**
     * The function arguments arrive untyped, together with the caller's Composer and changed
     * flags.
     */
    fun content(
        modifier: Modifier?,
        buttonLinker: ButtonLinker,
        listState: CategoryViewState,
        addToBasketViewUtil: CartResultHandler,
        goBack: Function0<*>,
        goToFilter: Function2<*, *, *>,
        openSearch: Function0<*>,
        onCartResult: Function1<*, *>,
        goToSort: Function2<*, *, *>,
        goToProductList: Function1<*, *>,
        goToProduct: Function2<*, *, *>,
        goToChooseProductBundle: Function1<*, *>,
        onLink: Function1<*, *>,
        goToRestockNotification: Function1<*, *>,
        goToNumberPicker: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        // Every argument is passed on unchanged and in the same order as the composable's
        // parameters.
        ProductComposeCalls.ProductListScreen(
            modifier, buttonLinker, listState, addToBasketViewUtil, goBack, goToFilter, openSearch, onCartResult,
            goToSort, goToProductList, goToProduct, goToChooseProductBundle, onLink, goToRestockNotification,
            goToNumberPicker, composer, changed,
        )
    }
}
