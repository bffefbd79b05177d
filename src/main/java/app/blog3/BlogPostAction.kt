/*
 * A no-argument action of the blog post screen, chosen by kind: kind 0 (the navigation bar's back
 * button) goes back from the post.
 */
package app.blog3

internal class BlogPostAction(private val fragment: BlogPostFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> fragment.router.navigateBack()
        }
    }
}
