/*
 * The blog screen that the blog navigation bar lambdas get: the blog category screen
 * (app.blog.ui.BlogCategoryFragment). Its injected ButtonLinker is read as buttonLinker, and its
 * back button shows while the screen sits above another one on the back stack.
 */
package blog

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import linking.ButtonLinker

typealias BlogFragment = app.blog.ui.BlogCategoryFragment

/** The screen's button linker (injected as themeProvider). */
val BlogFragment.buttonLinker: ButtonLinker get() = themeProvider

/** Whether the bar shows a back button: true when a screen lies below this one on the back stack. */
val BlogFragment.isBackVisible: State<Boolean?>
    get() = mutableStateOf(parentFragmentManager.backStackEntryCount > 0)

/** Goes back from the blog screen. */
fun BlogFragment.goBack() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}
