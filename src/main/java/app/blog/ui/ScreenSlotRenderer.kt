/*
 * Slots of screens' scaffolds and bars, chosen by kind: kind 1 is the blog post navigation bar's
 * default leading slot (a back button); kind 7 is the product page's scaffold body, the product
 * page of the fragment. p1 is the slot's scope, p2 the composer and p3 the changed flags.
 */
package app.blog.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.blog3.BlogPostAction
import app.blog3.BlogPostFragment
import app.callbacks.ScreenContentCalls
import app.productpage.PlanNotesFragment
import app.productpage.ProductFragment
import app.productpage.ProductUi

class ScreenSlotRenderer(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            when (kind) {
                1 -> ScreenContentCalls.blogPostBackButton(first, composer, 0)
                else -> ScreenContentCalls.productPageBody(first as ProductFragment, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The blog post's back button: goes back from the post ([fragment] is its BlogPostFragment). */
@Composable
fun BlogPostBackButton(fragment: Any?) {
    IconButton(onClick = BlogPostAction(fragment as BlogPostFragment, 0)) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** The product page of [fragment], with the collaborators the fragment holds. */
@Composable
fun ProductPageBody(fragment: ProductFragment) {
    fragment.ProductUi(
        handle = fragment.arguments?.getString("productHandle"),
        tracker = fragment.tracker,
        imageLoader = fragment.imageLoader,
        themeProvider = fragment.themeProvider,
        openNotes = { PlanNotesFragment.show(fragment.childFragmentManager) },
        cartRepository = fragment.cartRepository,
        imagePreference = fragment.imagePreference,
    )
}
