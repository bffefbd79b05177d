/*
 * The arguments of BlogPostFragment: the id of the post to show, which the router puts in the
 * fragment's arguments under BLOG_POST_ID.
 */
package app.blog3

import android.os.Bundle
import androidx.navigation.NavArgs

data class BlogPostFragmentArgs(val postId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogPostFragmentArgs {
            bundle.classLoader = BlogPostFragmentArgs::class.java.classLoader
            val postId = requireNotNull(bundle.getString("BLOG_POST_ID")) { "Argument BLOG_POST_ID is missing" }
            return BlogPostFragmentArgs(postId)
        }
    }
}
