/*
 * The navigation arguments of the blog list screen, read from its Bundle: the category it was
 * opened for (remappedCategoriesFragment; none means every category), whether it takes the
 * homepage blog style and the tab bar item it belongs to.
 */
package app.blog4

import android.os.Bundle
import androidx.navigation.NavArgs

data class BlogCategoriesFragmentArgs(
    val remappedCategoriesFragment: String? = null,
    val isHomepageBlogStyle: Boolean = false,
    val tabBarItemId: Int? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogCategoriesFragmentArgs = BlogCategoriesFragmentArgs(
            remappedCategoriesFragment = bundle.getString("remappedCategoriesFragment"),
            isHomepageBlogStyle = bundle.getBoolean("IS_HOMEPAGE_BLOG_STYLE"),
            tabBarItemId = if (bundle.containsKey("BUNDLE_TAB_BAR_ITEM_ID")) bundle.get("BUNDLE_TAB_BAR_ITEM_ID") as Int? else null,
        )
    }
}
