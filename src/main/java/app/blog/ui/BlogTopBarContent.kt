/*
 * Supplies two pieces of composable content for the blog scaffold, chosen by kind. Kind 0 builds a
 * row holding an embedded Android view, whose factory and update callbacks come from LabelLambdas
 * and StateLambdas. That row also holds a filter button and a sort button, each shown only when
 * the theme enables it and wired to BlogActionCallbacks. Kind 1 is the scaffold body: it takes
 * padding values, reads BlogViewState and renders the fragment's PagedBlogList when a paging flow
 * exists, or its BlogList otherwise. Each callback is read back with M() and rebuilt only when
 * that value is the sentinel n0.k_2.a or its input changed.
 */
package app.blog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.compose.bridge.ContentComposeCalls
import runtime.ComposeUtils
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.blog.BlogTheme
import app.compose.screens.ImageComposablesKt.ThemedImage as UrlImage
import labels.LabelLambdas
import modifiers.withClickAction
import views.StateLambdas

/**
 * The primary constructor is private, so kind is only ever set through the two secondary
 * constructors below.
 */
class BlogTopBarContent private constructor(
    @JvmField val kind: Int,
    @JvmField val viewState: State<*>,
    @JvmField val fragment: BlogCategoryFragment,
    @JvmField val blogTheme: BlogTheme?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects kind 1, the scaffold body; BlogScreenContent creates it this way.
     */
    constructor(
        composeView: ComposeView,
        viewState: State<*>,
        fragment: BlogCategoryFragment,
        blogTheme: BlogTheme?,
    ) : this(1, viewState, fragment, blogTheme)

    /**
     * Selects kind 0, the filter and sort row; note the theme comes before the fragment here,
     * unlike the other constructor.
     */
    constructor(
        viewState: State<*>,
        blogTheme: BlogTheme?,
        fragment: BlogCategoryFragment,
    ) : this(0, viewState, fragment, blogTheme)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                // The row is built only when P returns true for bit 1 and the (changed and 0x11)
                // != 16 test; otherwise only S is called.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Row holding the filter and sort buttons
                    val measurePolicy = ComposeUtils.rowPolicy(Arrangement.spacedBy(20.dp), Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val rowModifier = ComposeUtils.materialize(composer, baseModifier)
                    val nodeConstructor = ComposeUtils.nodeConstructor()
                    // Node setup runs in a fixed order: c0, then l with nodeConstructor when O is
                    // true or m0 otherwise, then the measure policy, locals, key hash and modifier
                    // setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    // The hash setter runs only when O is true or the value from M() differs from
                    // compositeKeyHash, so an unchanged hash skips the call.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(rowModifier, ComposeUtils.setModifier(), composer)
                    var factory = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A new LabelLambdas(3) is created only when M() returns the sentinel;
                    // otherwise the value M() returned is used as the factory.
                    if (factory === empty) {
                        factory = LabelLambdas(3)
                        composer.updateRememberedValue(factory)
                    }
                    val state = viewState
                    val stateChanged = composer.changed(state)
                    var update = composer.rememberedValue()
                    // update is rebuilt when stateChanged is true or the slot holds the sentinel,
                    // so StateLambdas always wraps the current viewState object.
                    if (stateChanged || update === empty) {
                        update = StateLambdas(state, 4)
                        composer.updateRememberedValue(update)
                    }
                    // Only the type arguments go unchecked; a value that is not a Function1 at all
                    // would throw ClassCastException here.
                    @Suppress("UNCHECKED_CAST")
                    ContentComposeCalls.AndroidView(
                        factory as Function1<Any?, Any?>,
                        null,
                        update as Function1<Any?, Any?>,
                        composer,
                        6,
                        2,
                    )
                    val theme = blogTheme
                    val host = fragment
                    // isFilteringEnabled is compared with true, so a null flag hides the button
                    // just as false does. Each branch opens its own Y key and is ended by the
                    // p(false) below.
                    if (theme != null && theme.isFilteringEnabled == true) {
                        composer.startReplaceGroup(1188631780)
                        val paddedModifier = baseModifier.heightIn(max = 26.dp)
                        val hostChanged = composer.changedInstance(host)
                        var onFilterClick = composer.rememberedValue()
                        // The click callback is rebuilt when hostChanged is true;
                        // BlogActionCallbacks kind 1 opens the category dialog.
                        if (hostChanged || onFilterClick === empty) {
                            onFilterClick = BlogActionCallbacks(host, 1)
                            composer.updateRememberedValue(onFilterClick)
                        }
                        val clickModifier = withClickAction(paddedModifier, onFilterClick as Function0<*>)
                        val url = theme.filterButton?.image?.url
                        val placeholder = host.resourceProvider.placeholderResId()
                        val textColor = theme.filterButton?.textStyle?.textColor
                        // With no filterButton text color, parseColorOrDefault falls back to
                        // -16777216, and the tint is built from that color.
                        val tint = ColorFilter.tint(Color(parseColorOrDefault(-16777216, textColor)), BlendMode.SrcIn)
                        UrlImage(
                            clickModifier, url, placeholder, theme.filterButton?.image, false,
                            false, ContentScale.FillHeight, tint, false, null, null, null, composer, 1572864, 0, 3888,
                        )
                    } else {
                        composer.startReplaceGroup(1181044003)
                    }
                    composer.endReplaceGroup()
                    // Same rules as the filter button: a null theme or a null or false
                    // isSortingEnabled leaves the button out, under the same fallback key.
                    if (theme != null && theme.isSortingEnabled == true) {
                        composer.startReplaceGroup(1189934152)
                        val paddedModifier = baseModifier.heightIn(max = 26.dp)
                        val hostChanged = composer.changedInstance(host)
                        var onSortClick = composer.rememberedValue()
                        if (hostChanged || onSortClick === empty) {
                            // BlogActionCallbacks kind 2 flips the sort order and re-applies the
                            // current category filter.
                            onSortClick = BlogActionCallbacks(host, 2)
                            composer.updateRememberedValue(onSortClick)
                        }
                        val clickModifier = withClickAction(paddedModifier, onSortClick as Function0<*>)
                        val textColor = theme.sortButton?.textStyle?.textColor
                        val tint = ColorFilter.tint(Color(parseColorOrDefault(-16777216, textColor)), BlendMode.SrcIn)
                        val sortImage = theme.sortButton?.image
                        val sortUrl = theme.sortButton?.image?.url
                        // Unlike the filter button, no placeholder and no W0.i_2.c value are
                        // passed; only the sortButton image and its tint are used.
                        UrlImage(
                            clickModifier, sortUrl, null, sortImage, false, false, null, tint, false,
                            null, null, null, composer, 0, 0, 3956,
                        )
                    } else {
                        composer.startReplaceGroup(1181044003)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                val composer = p2 as Composer
                // If bits 6 are clear, 4 is ORed in when g(paddingValues) is true and 2 otherwise;
                // e.g. changed 0 with g true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear,
                // e.g. changed 18; with changed 4, (4 and 0x13) is 0, so it is true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val state = viewState
                    // The state value is cast to BlogViewState on every read; any other type
                    // throws ClassCastException.
                    val pagingFlow = (state.value as BlogViewState).pagingFlow
                    val pagingItems: LazyPagingItems<*>?
                    if (pagingFlow == null) {
                        composer.startReplaceGroup(741372660)
                        composer.endReplaceGroup()
                        pagingItems = null
                    } else {
                        composer.startReplaceGroup(2102125229)
                        pagingItems = ContentComposeCalls.collectAsLazyPagingItems(pagingFlow, composer)
                        composer.endReplaceGroup()
                    }
                    val theme = blogTheme
                    // Paged list when a paging flow is present, plain list otherwise
                    if (pagingItems == null) {
                        composer.startReplaceGroup(741443867)
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(741599488)
                        ContentComposeCalls.BlogPostList(fragment,
                            (state.value as BlogViewState).isLoading,
                            paddingValues,
                            (state.value as BlogViewState).posts,
                            theme,
                            composer,
                            (changed shl 3) and 0x70,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(741443868)
                        // The paged path gets a fixed 64 instead of bits derived from changed, and
                        // receives no padding values.
                        ContentComposeCalls.PagedBlogPostList(fragment, (state.value as BlogViewState).isLoading, pagingItems, theme, composer, 64)
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(2102127369)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
