/* The quantity picker of a basket line, under the name app.kotlin.ClickActionListener calls (AppNavigator.showNumberPicker). */
package app.kotlin

import app.links.AppNavigator
import com.dorravex.model.shared.product.ProductState

fun AppNavigator.showQuantityPicker(state: ProductState) = showNumberPicker(state)
