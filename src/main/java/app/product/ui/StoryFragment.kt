/*
 * The story screen for a Venn story product: the blog's product link shows it with the tag "Story"
 * and the product id under "PRODUCT_ID". InjectableFragment fills the fields below once on attach;
 * the callbacks of this package (CallbackAction, ProductTapHandler, ActionDispatcher) navigate
 * through its router.
 */
package app.product.ui

import app.analytics3.VennAnalyticsTracker
import app.config.VennConfig
import app.navigation2.AppRouter
import app.product.mapping.ProductStateMapper
import app.repository.FetchRepository
import linking.ButtonLinker
import preferences.VennSharedPreferences
import resources.ResourceProvider

class StoryFragment : InjectableFragment() {

    lateinit var analyticsTracker: VennAnalyticsTracker

    lateinit var vennConfig: VennConfig

    lateinit var resourceProvider: ResourceProvider

    // Whatever the application component hands out as its log settings; only kept here.
    @JvmField
    var logConfig: Any? = null

    lateinit var fetchRepository: FetchRepository

    lateinit var productStateMapper: ProductStateMapper

    // Java callers read it through getRouter(), Kotlin callers through both names.
    @get:JvmName("routerValue")
    lateinit var router: AppRouter

    lateinit var buttonLinker: ButtonLinker

    // The product whose story is shown; null when the fragment was created without arguments.
    val productId: String? by lazy { arguments?.getString("PRODUCT_ID") }

    fun getRouter(): AppRouter = router

    // The store's session: the story list reads the signed-in customer through its provider.
    lateinit var customerProvider: VennSharedPreferences

    fun getSession(): StoryFragment = this

    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "Story"
}
