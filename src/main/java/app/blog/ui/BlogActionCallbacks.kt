/*
 * Runs the blog screen's click actions, chosen by kind. Kind 0 calls R on the parent fragment
 * manager, and kind 1 shows BlogCategoryDialog under the tag filter_blog_fragment. Kind 2 flips
 * the sort order and re-applies the category filter. Any other kind returns the host activity.
 */
package app.blog.ui

import app.blog2.BlogCategoryDialog
import com.dorravex.model.api.blog.SortOrder

class BlogActionCallbacks(
    @JvmField val fragment: BlogCategoryFragment,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
                return Unit
            }
            1 -> {
                BlogCategoryDialog().show(fragment.childFragmentManager, "filter_blog_fragment")
                return Unit
            }
            2 -> {
                val viewModel = fragment.viewModel
                val mutableState = viewModel.mutableState
                // Toggle the sort order, then re-apply the selected category filter
                var expected: Any?
                var updated: BlogViewState
                // Loops until mutableState.j(expected, updated) returns true, recomputing from a
                // fresh read each time. ASC becomes DESC, and any other order becomes ASC.
                do {
                    expected = mutableState.value
                    val current = expected as BlogViewState
                    val order = if (current.selectedSortOrder == SortOrder.ASC) SortOrder.DESC else SortOrder.ASC
                    updated = current.copy(selectedSortOrder = order)
                } while (!mutableState.compareAndSet(expected, updated))
                val category = (viewModel.state.value as BlogViewState).selectedBlogCategory
                // The type test ignores case, so All or ALL both set isAll; a null category or
                // type gives false and passes null tag, id and title.
                val isAll = category?.type?.lowercase() == "All".lowercase()
                viewModel.applyFilter(category?.tag, category?.categoryId, category?.title, isAll)
                return Unit
            }
            else -> return fragment.requireActivity()
        }
    }
}
