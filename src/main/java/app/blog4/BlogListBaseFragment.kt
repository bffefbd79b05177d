/*
 * Base of the blog list screen (showBlogList): the screen says whether it shows the toolbar and
 * under which name it is tracked, and keeps the blog category it was opened for (null for every
 * category). The bottom bar shows with the toolbar.
 */
package app.blog4

import app.config.ApplicationComponent
import app.ui.base.BaseFragment

abstract class BlogListBaseFragment : BaseFragment() {
    /** The category the list was opened for, from the navigation arguments. */
    var categoryId: String? = null

    abstract fun isToolbarVisible(): Boolean

    abstract fun screenName(): String

    override fun isBottomNavVisible(): Boolean = isToolbarVisible()

    override fun getAnalyticsScreenName(): String = screenName()

    override fun inject() {
        super.inject()
        val fragment = this as BlogCategoriesFragment
        val component = generatedComponent() as ApplicationComponent
        fragment.vennConfig = component.singletonComponent.vennConfigProvider.get()
        fragment.configSource = component.singletonComponent.infoConfigProviderProvider.get()
        fragment.tracker = component.singletonComponent.analyticsTrackerProvider.get()
    }
}
