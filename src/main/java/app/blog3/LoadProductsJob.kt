/*
 * Replaces the product list with the repository's result for one id.
 */
package app.blog3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BlogPostViewModel.setProducts(id: String) {
    viewModelScope.launch {
        // The load is limited to 20 results and overwrites any list loaded before.
        productsState.value = productsRepository.resolveProducts(listOf(id), 20)
    }
}
