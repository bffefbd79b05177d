/*
 * The blog screen's category filter (filter_blog_fragment): a bottom sheet with the blog's
 * categories from the blog view model of the screen that shows it; picking one selects it on that
 * view model and closes the sheet.
 */
package app.blog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.blog.ui.BlogCategoryFragment
import app.compose.theme.ConfigTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BlogCategoryDialog : BottomSheetDialogFragment() {
    /** The blog view model of the screen that shows this sheet. */
    internal val viewModel get() = (requireParentFragment() as BlogCategoryFragment).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val blogFragment = requireParentFragment() as BlogCategoryFragment
        val viewModel = blogFragment.viewModel
        return ComposeView(requireContext()).apply {
            setContent {
                ConfigTheme(blogFragment.vennConfig) {
                    val state by viewModel.state.collectAsState()
                    renderBottomSheet(
                        isLoading = state.isLoading,
                        selTag = state.selectedBlogCategory,
                        blogCategories = state.blogCategories,
                        doNotifySelectBlogCategory = { category ->
                            viewModel.selectCategory(category)
                            dismiss()
                        },
                        doCloseBottomSheet = { dismiss() },
                    )
                }
            }
        }
    }
}
