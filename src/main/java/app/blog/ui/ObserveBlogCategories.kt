/*
 * Copies basketItemCount from every cart emission into the view state.
 */
package app.blog.ui

internal suspend fun BlogViewModel.ObserveBlogCategories() {
    cartRepository.getCartFlow().collect {
        reduce { state ->
            state.copy(basketItemCount = it)
        }
    }
}
