/*
 * Puts many unrelated callbacks into one Function1 class and picks one by the integer kind, so one
 * class can stand in for many lambdas. Each branch casts the captured target and the argument to
 * the types it expects. It then either performs a side effect and returns Unit, or returns a
 * computed value such as a string, a new state copy or a disposable. The kind must match the
 * target's real type, because a mismatch throws ClassCastException when the callback runs. Every
 * kind outside 0 to 14 falls through to the marker lookup.
 */
package app.navigation2

import app.blog.menu.ColoredSquareGridItem
import app.blog.menu.ColoredSquareGridView
import app.blog2.BlogCategoryDialog
import app.blog4.BlogCategoriesFragment
import app.blog4.BlogCategoryClickAction
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.action.SingleUseHolder
import app.filter.ProductDetailViewModel
import app.hilt.fragment.OrderFragment
import app.links.AppNavigator
import app.booking.ButtonLinkerOwner
import app.startup2.SplashViewState
import app.wishlist.RequestWishlistItemLambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.config.BlogCategoryTags
import app.blog4.BlogCategoryClickAction as a_2
import io.intercom.android.sdk.blocks.messengercard.CardWebView
// The library types of the Intercom and map kinds are internal to their libraries: Kotlin sees
// them as Any, and LibraryLambdaCalls (Java) makes their calls.
import app.navigation2.LibraryObject as IntercomEvent
import app.navigation2.LibraryLambdaCalls as IntercomNotificationHandler
import app.navigation2.LibraryLambdaCalls
import app.navigation2.LibraryObject as IntercomPushConversation
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import app.navigation2.LibraryObject as MarkerMap
import app.navigation2.LibraryObject as MarkerId
import app.links.openProductListWithFilters
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Runs one of several small callbacks, chosen by [kind], on the captured [target].
 */

class DispatchLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Casts are unchecked, so callers must pair each kind with matching target and argument types.
     * Side-effect branches return Unit so that every branch yields a value.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Ignores p1 and opens the splash screen through the handler's router.
            0 -> {
                val router = target as LinkHandler
                router.router.openSplash()
                Unit
            }

            1 ->
                LibraryLambdaCalls.onCardWebViewEvent(target as CardWebView, p1 as IntercomEvent)

            2 ->
                IntercomNotificationHandler.b(target as IntercomPushConversation, p1 as IntercomPushConversation)

            // Prints a placeholder instead of calling toString on the collection itself, which
            // would recurse without end when a collection contains itself. A null element prints
            // as "null".
            3 ->
                if (p1 === target) "(this Collection)" else p1.toString()

            4 -> {
                val entry = p1 as Map.Entry<*, *>
                // Applies the same self-reference guard to key and value, so an entry with key "a"
                // and value 1 yields "a=1".
                val k = entry.key.let { if (it === target) "(this Map)" else it.toString() }
                val v = entry.value.let { if (it === target) "(this Map)" else it.toString() }
                "$k=$v"
            }

            5 -> {
                val arg = p1 as KTypeProjection
                // A null variance marks a star projection and prints as "*". Otherwise the type
                // gets its variance prefix, so IN with type T gives "in T" and INVARIANT gives
                // just "T".
                arg.variance.let { variance ->
                    if (variance == null) "*"
                    else {
                        // TypeReference types are rendered through asString(true), and any other
                        // type falls back to toString.
                        val typeStr = arg.type.let { (it as? TypeReference)?.toString() ?: it.toString() }
                        when (variance) {
                            KVariance.INVARIANT -> typeStr
                            KVariance.IN -> "in $typeStr"
                            KVariance.OUT -> "out $typeStr"
                        }
                    }
                }
            }

            6 -> {
                val wishlist = target as RequestWishlistItemLambda
                // Passes the item id from p1 together with a location built from the wishlist
                // tracking source, and passes null as the third argument.
                wishlist.invoke(p1 as String, ScreenLocation(TrackingSource.WISHLIST), null)
                Unit
            }

            7 -> {
                val offsetState = target as MutableFloatState
                // Stores half the measured width as a float, so a width of 300 sets 150f and a
                // width of 301 sets 150.5f.
                offsetState.floatValue = (p1 as IntSize).width / 2f
                Unit
            }

            8 -> {
                val player = target as ExoPlayer
                // Returns a DisposableEffectResult instead of Unit, so the player is released only
                // when dispose is called, not when this function runs.
                object : DisposableEffectResult {
                    override fun dispose() {
                        player.release()
                    }
                }
            }

            9 -> {
                val category = target as BlogCategoryDialog
                // Applies the chosen tags to the dialog's view model first, then dismisses the
                // dialog.
                category.viewModel.selectCategory(p1 as BlogCategoryTags)
                category.dismiss()
                Unit
            }

            10 -> {
                val viewModel = target as ProductDetailViewModel
                // toInt throws NumberFormatException on a string that is not a whole number. So
                // "2" sets quantity 2, but "2.5" throws before the state is touched.
                val qty = (p1 as String).toInt()
                // update applies the copy to the current state atomically, and only
                // selectedQuantity changes.
                viewModel.stateFlow.update { it.copy(selectedQuantity = qty) }
                Unit
            }

            11 -> {
                // Returns a new state copy rather than changing the incoming one, with the deep
                // link data wrapped in a SingleUseHolder.
                val deepLinkData = target as DeepLinkData
                (p1 as SplashViewState).copy(deeplinkData = SingleUseHolder(deepLinkData))
            }

            12 -> {
                val blogCategoriesView = target as BlogCategoriesFragment
                val recyclerView = p1 as ColoredSquareGridView
                // The menu config wins over the tags config: when blogCategoryMenu exists, the
                // tags are never read. When both are absent, items stays null and setItems is
                // skipped, so the grid keeps its current contents.
                val blogCategoryMenu = blogCategoriesView.vennConfig.getInfoConfig().blogCategoryMenu
                val items: List<ColoredSquareGridItem>? =
                    if (blogCategoryMenu != null) {
                        val menuItems = blogCategoriesView.vennConfig.getInfoConfig().blogCategoryMenu!!
                        val blogCategoryImages = blogCategoriesView.vennConfig.getThemeConfig().blogCategoryImages
                        val router = blogCategoriesView.router
                        var menuList: List<ColoredSquareGridItem> =
                            menuItems.mapIndexed { index, item ->
                                val color =
                                    blogCategoriesView.vennConfig.getThemeConfig().blogCategoryColours
                                        ?.getOrNull(index)?.color
                                // Colours and images match items by index, and an item gets null
                                // where a theme list is shorter. For example, three items with two
                                // colours leave the third item uncoloured.
                                val image = blogCategoryImages?.getOrNull(index)
                                ColoredSquareGridItem(color, item.name, a_2(3, router, item), image)
                            }
                        // The optional all-categories entry takes the colour one past the last
                        // item, index 3 after three items, and reuses the last image in the list.
                        if (blogCategoriesView.vennConfig.getInfoConfig().blogAllCategory) {
                            val colours = blogCategoriesView.vennConfig.getThemeConfig().blogCategoryColours
                            val color = colours?.getOrNull(menuItems.size)?.color
                            val image = blogCategoriesView.vennConfig.getThemeConfig().blogCategoryImages?.lastOrNull()
                            // Title of the extra entry that shows all categories
                            val title = blogCategoriesView.requireContext().getString(2131953818)
                            // The menu branch builds this entry's click action with 1, and the tag
                            // branch builds it with 0.
                            menuList = menuList + ColoredSquareGridItem(color, title, BlogCategoryClickAction(router, 1), image)
                        }
                        menuList
                    } else {
                        val blogCategoryTags = blogCategoriesView.vennConfig.getInfoConfig().blogCategoryTags
                        if (blogCategoryTags != null) {
                            val router = blogCategoriesView.router
                            var tagList: List<ColoredSquareGridItem> =
                                blogCategoryTags.mapIndexed { index, tags ->
                                    val color =
                                        blogCategoriesView.vennConfig.getThemeConfig().blogCategoryColours
                                            ?.getOrNull(index)?.color
                                    val image =
                                        blogCategoriesView.vennConfig.getThemeConfig().blogCategoryImages?.getOrNull(index)
                                    // A tag without a title gets an empty label.
                                    ColoredSquareGridItem(color, tags.title ?: "", a_2(4, router, tags), image)
                                }
                            if (blogCategoriesView.vennConfig.getInfoConfig().blogAllCategory) {
                                val colours = blogCategoriesView.vennConfig.getThemeConfig().blogCategoryColours
                                val color = colours?.getOrNull(blogCategoryTags.size)?.color
                                val image =
                                    blogCategoriesView.vennConfig.getThemeConfig().blogCategoryImages?.lastOrNull()
                                // Title of the extra entry that shows all categories
                                val title = blogCategoriesView.requireContext().getString(2131953818)
                                tagList = tagList + ColoredSquareGridItem(color, title, BlogCategoryClickAction(router, 0), image)
                            }
                            tagList
                        } else {
                            null
                        }
                    }
                if (items != null) {
                    recyclerView.setItems(items)
                }
                Unit
            }

            13 -> {
                val orderFragment = target as OrderFragment
                val subscriptionId = p1 as String
                val router = orderFragment.navigator
                // Opens the product list filtered by the subscription id, with a location built
                // from the order tracking source.
                router.openProductListWithFilters(
                    subscriptionId,
                    screenLocation = ScreenLocation(TrackingSource.ORDER),
                )
                Unit
            }

            14 -> {
                val reviewDialog = target as ButtonLinkerOwner
                // Opens the link string from p1 through the owner's button linker.
                reviewDialog.buttonLinker.handleLink(LinkConfig(type = LinkConfigType.Url, title = "", payload = p1 as String))
                Unit
            }

            else -> {
                val map = target as MarkerMap
                val targetId = p1 as MarkerId
                // Skips entries that are not MarkerItem and returns the first one whose marker
                // equals the requested id, or null when none matches.
                LibraryLambdaCalls.findMarkerNode(map, targetId)
            }
        }
}
