/*
 * The names the smart search screens give to the shared types they pass on: the searched products
 * are the shop's mapped ProductStates, a tapped collection is a Category from the suggestions
 * response, and a button-linker tap carries the same link pair the product list hands out.
 */
package app.smartsearch.ui

import com.dorravex.model.api.category.Category
import com.dorravex.model.shared.product.ProductState

typealias SearchedProductUiModel = ProductState

typealias InternalSearchResponse = Category

typealias Products = Pair<String, String?>?
