/*
 * Draws one of several small Compose pieces of UI, and `kind` picks which branch of `invoke` runs.
 * The two payload slots, `first` and `second`, are cast to different types in each branch, so a
 * caller must pair each `kind` with the matching payloads. Every branch follows the same steps. It
 * reads the composer and flags from the second and third arguments and checks them with `p.P`. It
 * then builds each click or navigation function once and reuses it, building a new one only when
 * its inputs change. Finally it hands those functions, with colours and text from the theme
 * objects, to shared label, image, icon or screen functions. The fallback branch draws the product
 * detail screen, which has three outcomes: a loading box, navigation to a story screen, or the
 * full product screen wired to about thirty callbacks on the fragment, its view model and its
 * navigator.
 */
package app.blog.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.core.os.bundleOf
import app.ui.helpers2.UiHelpers
import androidx.compose.foundation.layout.RowScope as C0_2
import androidx.compose.foundation.layout.PaddingValues as s0_2
import app.ui.modules.x0_2
import app.blog3.BlogPostFragment
import blog.BlogFragment
import app.config.InfoConfigProvider as AppConfigRepository
import app.editorial.EditorialListState
import app.image.VennImages
import app.ui.label.VennLabels
import app.navigation.Navigator
import app.navigator.NavigatorImpl
import app.product.ui.StoryFragment
import app.product.ui.w_2
import app.productpage.ProductFragment as ProductDetailFragment
import app.productdetail.ProductDetailScreens
import app.productdetail.ProductDetailUiState
import app.productpage.ProductDetailViewModel
import app.productdetail.b0_2
import app.productdetail.c0_2
import app.productdetail.d0_2
import app.productdetail.e0_2
import app.productdetail.f0_2
import app.customer.PreferencesStorage as VennSharedPreferencesImpl
import app.theme.ThemeLocals
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import e0.u0_2
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.PoolsComposeCalls
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import app.concierge.composeInto
import kotlin.Pair
import kotlin.Unit
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.foundation.clickable
import app.editorial.paginationTheme
import app.productdetail.*
import app.bundle.R

// Composable content shared by several screens; kind selects which body runs.
class ActivityLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Convenience form for branch 3. The text goes into `first` and the theme into `second`, which
     * is the order branch 3 casts them back in, so swapping the arguments would fail when `invoke`
     * runs.
     */
    constructor(theme: BlogTheme?, text: String) : this(3, text, theme)

    /**
     * The three arguments are always a scope object, the composer and an Int flags value, in that
     * order. The scope is cast but never read in any branch. The result is always `Unit`.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val kind = this.kind
        val modifier: Modifier = Modifier
        // Sentinel that `p.M()` results are compared against. A match means no object has been
        // stored at that point yet, so one must be built.
        val empty = Composer.Empty
        val second = this.second
        val first = this.first
        // Any `kind` outside 0..6 lands in the `else` branch and is treated as product detail
        // content. A wrong payload there fails at the first cast with a `ClassCastException`.
        when (kind) {
            0 -> {
                // These casts throw `ClassCastException` if this instance was built with `kind` 0
                // but another payload type. `second` may be null, and every theme read below is
                // null-safe.
                val host = first as BlogFragment
                val theme = second as BlogTheme?
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                // Only the bits in 0x11 are tested. For example, flags 16 gives 16 and2 0x11 = 16,
                // so `changed` is false. Flags 17 gives 17 and 0x11 = 17, and flags 0 gives 0, so
                // both set `changed` to true.
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                // When `p.P` returns false, nothing is drawn and `p.S()` runs instead. No click
                // function is built on that pass.
                if (p.shouldExecute(changed, flags and 1)) {
                    val r = modifier.size(28.dp)
                    val i1 = p.changedInstance(host)
                    var o4 = p.rememberedValue()
                    // Reuse rule used throughout this method. The object from `p.M()` is kept
                    // unless the key check (`p.i` or `p.g` on the captured value) reports true or
                    // the slot still holds the empty sentinel. In either of those cases a new
                    // function is built and passed to `p.j0`. Here the key is the hosting
                    // `BlogFragment`.
                    if (i1 || o4 == empty) {
                        o4 = BlogActionCallbacks(host, 0)
                        p.updateRememberedValue(o4)
                    }
                    val r1 = r.clickable(onClick = o4 as () -> Unit)
                    // Same drawable resource id as branches 1, 4 and 5, so all of them draw the
                    // same image and differ only in the click target and the colour source.
                    val painter = PoolsComposeCalls.painterResource(2131231757, p, 6)
                    val navigationBar = theme?.navigationBar
                    val title = navigationBar?.title
                    val textStyle = title?.textStyle
                    val textColor = textStyle?.textColor
                    // Tint comes from the blog theme's navigation bar title text colour. A null
                    // anywhere in that chain (no theme, no bar, no title, no style) leaves
                    // `textColor` null, and the fixed Int is passed alongside it to `s6.d_2.r`.
                    val c2 = Color(UiHelpers.parseColorOrDefault(-16777216, textColor))
                    composeInto(p, 48) { Image(painter, null, r1,
                        colorFilter = ColorFilter.tint(c2, BlendMode.SrcIn)) }
                } else {
                    // Taken when `p.P` rejects the flags. The branch then returns `Unit` without
                    // drawing.
                    p.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val fragment = first as BlogPostFragment
                val theme = second as BlogTheme?
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    val r = modifier.size(28.dp)
                    val i1 = p.changedInstance(fragment)
                    var o4 = p.rememberedValue()
                    if (i1 || o4 == empty) {
                        // Only differences from branch 0: the host is a `BlogPostFragment` and the
                        // click function comes from `app.blogpost.a_2` with selector 1. The tint
                        // rule and image are identical.
                        o4 = app.blog3.BlogPostAction(fragment, 1)
                        p.updateRememberedValue(o4)
                    }
                    val r1 = r.clickable(onClick = o4 as () -> Unit)
                    val painter = PoolsComposeCalls.painterResource(2131231757, p, 6)
                    val navigationBar = theme?.navigationBar
                    val title = navigationBar?.title
                    val textStyle = title?.textStyle
                    val textColor = textStyle?.textColor
                    val c2 = Color(UiHelpers.parseColorOrDefault(-16777216, textColor))
                    composeInto(p, 48) { Image(painter, null, r1,
                        colorFilter = ColorFilter.tint(c2, BlendMode.SrcIn)) }
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Pagination button for an editorial list. `first` carries the list state and
                // `second` the click handler. Either cast fails if the payloads are in the other
                // order.
                val listTheme = first as EditorialListState
                val onClick = second as Function0<*>
                val scope = o1 as S.k_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    // Full-width modifier (fraction 1.0F), whereas the image branches use
                    // `d_2.p(modifier, 28)`.
                    val r = modifier.fillMaxWidth(1.0F)
                    val paginationTheme = listTheme.paginationTheme
                    val paginationButton = paginationTheme?.paginationButton
                    var text = paginationButton?.text
                    // Falls back to "View More" when the list has no pagination theme, no button,
                    // or a button with null text. A button with empty text keeps the empty text.
                    if (text == null) {
                        text = "View More"
                    }
                    val c3 = listTheme.paginationTheme
                    val theme = c3?.paginationButton
                    // Keyed on the click handler itself. Passing a new lambda instance each time
                    // rebuilds the wrapper from `mg.f_2(18, onClick)`.
                    val g = p.changed(onClick)
                    var o4 = p.rememberedValue()
                    if (g || o4 == empty) {
                        o4 = { onClick.invoke() }
                        p.updateRememberedValue(o4)
                    }
                    // The same pagination button object supplies both the label text and the label
                    // theme argument, so a missing button gives the default text with a null
                    // theme.
                    VennLabels.label(r, null, 0, 0, null, text, theme, null, null, o4 as Function0<*>, null, 0, null,
                        false, null, null, p, 6, 0, 64926)
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Title label, reached through the secondary constructor. `title0` is the plain
                // text given there.
                val theme = second as BlogTheme?
                val title0 = first as String
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    val r = modifier.fillMaxWidth(1.0F)
                    val navigationBar = theme?.navigationBar
                    val title = navigationBar?.title
                    // Themed title text wins over the constructor text. With no theme, or a theme
                    // whose navigation bar title text is null, the label shows `title0`.
                    val text = title?.text ?: title0
                    val navigationBar1 = theme?.navigationBar
                    val title1 = navigationBar1?.title
                    // The title object is read a second time and passed as the label's theme
                    // argument. A null theme therefore means a null label theme, not an error.
                    VennLabels.label(r, null, 0, 0, null, text, title1, null, null, null, null, 0, null, false,
                        null, null, p, 6, 0, 65438)
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Order screen back control. `first` is the click handler and `second` an
                // `OrderTheme` that may be null.
                val onClick = first as Function0<*>
                val theme = second as OrderTheme?
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    val r = modifier.size(28.dp)
                    val g = p.changed(onClick)
                    var o4 = p.rememberedValue()
                    if (g || o4 == empty) {
                        // The wrapper is rebuilt only when `onClick` changes or the slot is empty.
                        // The selector 20 separates it from the wrappers built in branches 2, 5
                        // and 6.
                        o4 = { onClick.invoke() }
                        p.updateRememberedValue(o4)
                    }
                    val r1 = r.clickable(onClick = o4 as () -> Unit)
                    val painter = PoolsComposeCalls.painterResource(2131231757, p, 6)
                    // Unlike the blog branches, the tint comes from the navigation bar's back
                    // button text colour, not its title colour.
                    val navigationBar = theme?.navigationBar
                    val backButton = navigationBar?.backButton
                    val textStyle = backButton?.textStyle
                    val textColor = textStyle?.textColor
                    // Drawn with `w0_2.a` rather than the call used by branches 0 and 1, and
                    // without their extra layout arguments.
                    ContentComposeCalls.Icon(painter, null, r1, Color(UiHelpers.parseColorOrDefault(-16777216, textColor)), p, 48, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val onClick = first as Function0<*>
                // Same as branch 4 except for the theme type (`OrdersTheme`) and wrapper selector
                // 21. The tint chain and image are unchanged.
                val theme = second as OrdersTheme?
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    val r = modifier.size(28.dp)
                    val g = p.changed(onClick)
                    var o4 = p.rememberedValue()
                    if (g || o4 == empty) {
                        o4 = { onClick.invoke() }
                        p.updateRememberedValue(o4)
                    }
                    val r1 = r.clickable(onClick = o4 as () -> Unit)
                    val painter = PoolsComposeCalls.painterResource(2131231757, p, 6)
                    val navigationBar = theme?.navigationBar
                    val backButton = navigationBar?.backButton
                    val textStyle = backButton?.textStyle
                    val textColor = textStyle?.textColor
                    ContentComposeCalls.Icon(painter, null, r1, Color(UiHelpers.parseColorOrDefault(-16777216, textColor)), p, 48, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Product page back control. The config may be null, and the click handler must be
                // present in `second`.
                val config = first as ProductPageThemeConfig?
                val onClick = second as Function0<*>
                val scope = o1 as C0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                val p = composer as Composer
                if (p.shouldExecute(changed, flags and 1)) {
                    // A configured back button makes the branch draw its image. A null config, or
                    // a config without a back button, falls through to the stock back icon.
                    if (config?.backButton != null) {
                        p.startReplaceGroup(-452038048)
                        val g = p.changed(onClick)
                        var o4 = p.rememberedValue()
                        if (g || o4 == empty) {
                            o4 = { onClick.invoke() }
                            p.updateRememberedValue(o4)
                        }
                        // The click wrapper is applied directly to the base modifier, with no size
                        // modifier as in the other image branches.
                        val r = modifier.clickable(onClick = o4 as () -> Unit)
                        val backButton = config.backButton
                        val image = backButton?.image
                        val url = image?.url
                        val backButton1 = config.backButton
                        // The image URL and image object are read through separate
                        // `getBackButton()` calls. An image that is null, or has a null URL, is
                        // passed on as null rather than causing a switch to the stock icon.
                        VennImages.image(r, url, null, backButton1?.image, false, false,
                            null, null, false, null, null, null, p, 0, 0, 4084)
                        p.endReplaceGroup()
                    } else {
                        // Each sub-branch opens with `p.Y` using its own constant and closes with
                        // `p.p(false)`. The stock icon path keeps the same pairing as the image
                        // path.
                        p.startReplaceGroup(-451661026)
                        // The stock icon path passes the raw `onClick`, so it skips the `mg.f_2`
                        // wrapping used by the image path.
                        u0_2.a(24576, onClick, p, ProductDetailScreens.backIcon, null, false)
                        p.endReplaceGroup()
                    }
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Product detail content. `first` is the fragment that supplies the view model,
                // navigator, preferences and callbacks. `second` holds the UI state read through
                // `getValue()`.
                val k0 = first as ProductDetailFragment
                val a0 = second as a0_2<*>
                // Cast only to enforce the argument type. The value is never used.
                val unused = o1 as s0_2
                val composer = o2 as Composer
                val flags = o3 as Int
                val changed = (flags and 0x11) != 16
                // Kept in a local because the same bit is passed to `p.P` alongside `changed`, as
                // in the other branches.
                val i1 = flags and 1
                val p = composer as Composer
                if (p.shouldExecute(changed, i1)) {
                    // The current UI state is read once here. `isLoading` decides between the
                    // loading box and the real content, and the state is read again later in the
                    // content path.
                    if ((a0.value as ProductDetailUiState).isLoading) {
                        // Loading: full-size box on the theme background
                        p.startReplaceGroup(1269810372)
                        val c2 = Modifier.fillMaxSize()
                        val a3 = ThemeLocals.localThemeConfig
                        val backgroundColor = (p.consume(a3) as ThemeConfig).backgroundColor
                        // Background colour from the theme config, which is read with `p.k`. A
                        // null background colour passes null to `w.d_2.o` rather than being
                        // skipped.
                        val r = UiHelpers.applyBackgroundColor(c2, backgroundColor?.color, RectangleShape)
                        val l = ComposeUtils.boxPolicy(Alignment.Center, false)
                        val i2 = p.compoundKeyHash
                        val m0 = p.currentCompositionLocalMap
                        val r1 = ComposeUtils.materialize(p, r)
                        val b1 = ComposeUtils.nodeConstructor()
                        p.startReusableNode()
                        // The two paths call `p.l(b1)` when `p.O` is true and `p.m0()` otherwise.
                        // Both lead into the same `n0.b_2.A` assignments below.
                        if (p.inserting) {
                            p.createNode(b1)
                        } else {
                            p.useNode()
                        }
                        ComposeUtils.set(l, ComposeUtils.setMeasurePolicy(), p)
                        ComposeUtils.set(m0, ComposeUtils.setLocals(), p)
                        val g = ComposeUtils.setKeyHash()
                        // `A0.a_2.v` runs only when `p.O` is true or the stored value differs from
                        // `i2`, the value read from `p.P` before `p.c0()`.
                        if (p.inserting || p.rememberedValue() != i2) {
                            ComposeUtils.updateKeyHash(i2, p, i2, g)
                        }
                        ComposeUtils.set(r1, ComposeUtils.setModifier(), p)
                        // Draws the loading content from the same theme config used for the
                        // background.
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2.s(
                            p.consume(a3) as ThemeConfig, null, p, 0, 1)
                        // Two closing calls: `p.p(true)` pairs with the `p.c0()` opened above, and
                        // `p.p(false)` pairs with the `p.Y(1269810372)` at the start of the
                        // loading branch.
                        p.endNode()
                        p.endReplaceGroup()
                        val a4 = Unit
                    } else {
                        // Opens the non-loading path, which `p.p(false)` closes after the inner
                        // if/else.
                        p.startReplaceGroup(1270708163)
                        val t = k0.viewModel()
                        // Both conditions must hold: stories are enabled in the app config, and
                        // the loaded product reports `isVennStory()` as exactly true. A null
                        // product state or product makes the `== true` test false, so the normal
                        // screen is drawn.
                        if ((t.configRepository as AppConfigRepository).config().getVennStories()
                            && (t.uiState.getValue() as ProductDetailUiState).productData.getProductState()
                                ?.getProduct()?.isVennStory() == true) {
                            // Venn story products open in the story screen instead
                            p.startReplaceGroup(1270369302)
                            // The story path draws nothing and only navigates, once for each
                            // product id it has stored.
                            val value = k0.productId.getValue() as String?
                            val shown = p.rememberedValue()
                            val navigate = shown == empty || shown != value
                            if (navigate) {
                                p.updateRememberedValue(value)
                            }
                            p.endReplaceGroup()
                            if (navigate && value != null) {
                                val p1 = k0.navigator() as NavigatorImpl
                                // Calls `R()` on the activity's fragment manager before the story
                                // fragment is shown. Both steps run once per product id while this
                                // branch stays in composition.
                                p1.activity.getSupportFragmentManager().R()
                                val g = StoryFragment()
                                // The story screen receives the product id under the "PRODUCT_ID"
                                // key, and `showFragment` is given the tag "Story" and `true`.
                                g.setArguments(bundleOf(Pair("PRODUCT_ID", value)))
                                p1.showFragment(g, "Story", true)
                                val a3 = Unit
                            }
                        } else {
                            // Opens the full product screen path, whose matching `p.p(false)`
                            // follows the screen call.
                            p.startReplaceGroup(1270874571)
                            // Built before any callbacks, because it is both a screen argument and
                            // one of the keys for the function built with `gg.a_2(22, ...)`.
                            val h0 = androidx.datastore.preferences.protobuf.m0_2.D(0, p, 1)
                            val value = a0.value as ProductDetailUiState
                            val o4 = k0.buttonLinker
                            val u = k0.imagePreferenceContext
                            val s1 = k0.media3Cache
                            val l2 = k0.viewModel().sectionProvider
                            val m1 = k0.viewModel().productActions
                            val t2 = k0.vennSharedPreferences
                            // The customer comes from the fragment's shared preferences. The cast
                            // fails if that object is not `VennSharedPreferencesImpl`.
                            val customer = (t2 as VennSharedPreferencesImpl).customer()
                            val d = k0.navigator()
                            val i2 = p.changedInstance(d)
                            var o5 = p.rememberedValue()
                            if (i2 || o5 == empty) {
                                // Creates a reference to `Navigator.goToProductWithHandle` on this
                                // navigator. The JVM descriptor `(Ljava/lang/String;)V` names one
                                // `String` parameter and a void return. It is rebuilt only when
                                // the navigator instance changes.
                                o5 = tg.f_2(1, d, Navigator::class.java, "goToProductWithHandle",
                                    "goToProductWithHandle(Ljava/lang/String;)V", 0, 10)
                                p.updateRememberedValue(o5)
                            }
                            val g1 = o5 as ro.g_2
                            val t1 = k0.viewModel()
                            val i3 = p.changedInstance(t1)
                            var o6 = p.rememberedValue()
                            if (i3 || o6 == empty) {
                                // Binds `ProductDetailViewModel.updateOptionsSelector`, whose
                                // descriptor lists two `String` parameters. The reference is
                                // rebuilt when `viewModel()` returns a different instance.
                                o6 = ef.d_2(2, t1, ProductDetailViewModel::class.java, "updateOptionsSelector",
                                    "updateOptionsSelector(Ljava/lang/String;Ljava/lang/String;)V", 0, 15)
                                p.updateRememberedValue(o6)
                            }
                            val g2 = o6 as ro.g_2
                            val d1 = k0.navigator()
                            val i4 = p.changedInstance(d1)
                            var o7 = p.rememberedValue()
                            if (i4 || o7 == empty) {
                                // Binds `Navigator.goToProduct`, which takes a handle `String`, a
                                // `Product` and a `List`. It is cast to `Function2` below and
                                // passed as a later screen argument, not next to the other
                                // navigator callbacks.
                                o7 = w_2(2, d1, Navigator::class.java, "goToProduct",
                                    "goToProduct(Ljava/lang/String;Lcom/dorravex/model/api/product/Product;Ljava/util/List;)V",
                                    0, 10)
                                p.updateRememberedValue(o7)
                            }
                            val function = o7 as Function2<*, *, *>
                            val d3 = k0.navigator()
                            val i5 = p.changedInstance(d3)
                            var o8 = p.rememberedValue()
                            if (i5 || o8 == empty) {
                                o8 = tg.f_2(1, d3, Navigator::class.java, "goToChooseProductBundle",
                                    "goToChooseProductBundle(Ljava/lang/String;)V", 0, 11)
                                p.updateRememberedValue(o8)
                            }
                            val g3 = o8 as ro.g_2
                            val d4 = k0.navigator()
                            val i6 = p.changedInstance(d4)
                            var o9 = p.rememberedValue()
                            if (i6 || o9 == empty) {
                                o9 = tg.f_2(1, d4, Navigator::class.java, "goToNumberPickerBottomSheetFragment",
                                    "goToNumberPickerBottomSheetFragment(Lcom/dorravex/model/shared/product/ProductState;)V",
                                    0, 12)
                                p.updateRememberedValue(o9)
                            }
                            val g4 = o9 as ro.g_2
                            val t2b = k0.viewModel()
                            val i7 = p.changedInstance(t2b)
                            var o10 = p.rememberedValue()
                            if (i7 || o10 == empty) {
                                o10 = tg.f_2(1, t2b, ProductDetailViewModel::class.java, "onQuantitySelectorUpdate",
                                    "onQuantitySelectorUpdate(I)V", 0, 13)
                                p.updateRememberedValue(o10)
                            }
                            val g5 = o10 as ro.g_2
                            // From here on, most callbacks capture only the fragment, so each is
                            // kept until `p.i(k0)` reports a different fragment. The selector
                            // number chooses which fragment action each wrapper performs.
                            val i8 = p.changedInstance(k0)
                            var o11 = p.rememberedValue()
                            if (i8 || o11 == empty) {
                                o11 = b0_2(k0, 3)
                                p.updateRememberedValue(o11)
                            }
                            val function1 = o11 as Function0<*>
                            // Callbacks that capture both the fragment and the UI state holder are
                            // rebuilt when either changes. `or` evaluates both checks, so every
                            // key check runs on every pass.
                            val z1 = p.changedInstance(k0) or p.changed(a0)
                            var o12 = p.rememberedValue()
                            if (z1 || o12 == empty) {
                                o12 = x0_2(29, k0, a0)
                                p.updateRememberedValue(o12)
                            }
                            val function2 = o12 as Function0<*>
                            val i9 = p.changedInstance(k0)
                            var o13 = p.rememberedValue()
                            if (i9 || o13 == empty) {
                                o13 = app.productdetail.a0_2(k0, 8)
                                p.updateRememberedValue(o13)
                            }
                            val function3 = o13 as Function1<*, *>
                            val i10 = p.changedInstance(k0)
                            var o14 = p.rememberedValue()
                            if (i10 || o14 == empty) {
                                o14 = app.productdetail.a0_2(k0, 9)
                                p.updateRememberedValue(o14)
                            }
                            val function4 = o14 as Function1<*, *>
                            val i11 = p.changedInstance(k0)
                            var o15 = p.rememberedValue()
                            if (i11 || o15 == empty) {
                                o15 = b0_2(k0, 1)
                                p.updateRememberedValue(o15)
                            }
                            val function5 = o15 as Function0<*>
                            val i12 = p.changedInstance(k0)
                            var o16 = p.rememberedValue()
                            if (i12 || o16 == empty) {
                                o16 = b0_2(k0, 2)
                                p.updateRememberedValue(o16)
                            }
                            val function6 = o16 as Function0<*>
                            val function7 = g1 as Function1<*, *>
                            // Rebuilt when the fragment or the object built at the top of this
                            // path changes, since both are captured by `gg.a_2(22, ...)`.
                            val z2 = p.changedInstance(k0) or p.changed(h0)
                            var o17 = p.rememberedValue()
                            if (z2 || o17 == empty) {
                                o17 = gg.a_2(22, k0, h0)
                                p.updateRememberedValue(o17)
                            }
                            val function8 = o17 as Function2<*, *, *>
                            val i13 = p.changedInstance(k0)
                            var o18 = p.rememberedValue()
                            if (i13 || o18 == empty) {
                                o18 = app.productdetail.a0_2(k0, 10)
                                p.updateRememberedValue(o18)
                            }
                            val function9 = o18 as Function1<*, *>
                            val i14 = p.changedInstance(k0)
                            var o19 = p.rememberedValue()
                            if (i14 || o19 == empty) {
                                o19 = app.productdetail.a0_2(k0, 11)
                                p.updateRememberedValue(o19)
                            }
                            val function10 = o19 as Function1<*, *>
                            val i15 = p.changedInstance(k0)
                            var o20 = p.rememberedValue()
                            if (i15 || o20 == empty) {
                                o20 = c0_2(k0, 1)
                                p.updateRememberedValue(o20)
                            }
                            val function11 = o20 as Function2<*, *, *>
                            val i16 = p.changedInstance(k0)
                            var o21 = p.rememberedValue()
                            if (i16 || o21 == empty) {
                                o21 = f0_2(k0, 0)
                                p.updateRememberedValue(o21)
                            }
                            val m2 = o21 as ko.m
                            // The key checks run in the order state holder, then fragment, which
                            // reverses the neighbouring blocks. With `or` the order does not
                            // change the result.
                            val z3 = p.changed(a0) or p.changedInstance(k0)
                            var o22 = p.rememberedValue()
                            if (z3 || o22 == empty) {
                                o22 = d0_2(a0, k0)
                                p.updateRememberedValue(o22)
                            }
                            val function12 = o22 as Function1<*, *>
                            val i17 = p.changedInstance(k0)
                            var o23 = p.rememberedValue()
                            if (i17 || o23 == empty) {
                                o23 = f0_2(k0, 1)
                                p.updateRememberedValue(o23)
                            }
                            val m3 = o23 as ko.m
                            val i18 = p.changedInstance(k0)
                            var o24 = p.rememberedValue()
                            if (i18 || o24 == empty) {
                                o24 = app.productdetail.a0_2(k0, 12)
                                p.updateRememberedValue(o24)
                            }
                            val function13 = o24 as Function1<*, *>
                            // No key check: this callback captures nothing from this scope, so it
                            // is built only when the slot is still empty and then reused on every
                            // later pass.
                            var o25 = p.rememberedValue()
                            if (o25 == empty) {
                                o25 = e0_2(1)
                                p.updateRememberedValue(o25)
                            }
                            val function14 = o25 as Function1<*, *>
                            val function15 = g2 as Function2<*, *, *>
                            val i19 = p.changedInstance(k0)
                            var o26 = p.rememberedValue()
                            if (i19 || o26 == empty) {
                                o26 = b0_2(k0, 4)
                                p.updateRememberedValue(o26)
                            }
                            val function16 = o26 as Function0<*>
                            val i20 = p.changedInstance(k0)
                            var o27 = p.rememberedValue()
                            if (i20 || o27 == empty) {
                                o27 = app.productdetail.a0_2(k0, 0)
                                p.updateRememberedValue(o27)
                            }
                            val function17 = o27 as Function1<*, *>
                            val i21 = p.changedInstance(k0)
                            var o28 = p.rememberedValue()
                            if (i21 || o28 == empty) {
                                o28 = app.productdetail.a0_2(k0, 1)
                                p.updateRememberedValue(o28)
                            }
                            val function18 = o28 as Function1<*, *>
                            val i22 = p.changedInstance(k0)
                            var o29 = p.rememberedValue()
                            if (i22 || o29 == empty) {
                                o29 = app.productdetail.a0_2(k0, 2)
                                p.updateRememberedValue(o29)
                            }
                            val function19 = o29 as Function1<*, *>
                            val i23 = p.changedInstance(k0)
                            var o30 = p.rememberedValue()
                            if (i23 || o30 == empty) {
                                o30 = app.productdetail.a0_2(k0, 3)
                                p.updateRememberedValue(o30)
                            }
                            val function20 = o30 as Function1<*, *>
                            val i24 = p.changedInstance(k0)
                            var o31 = p.rememberedValue()
                            if (i24 || o31 == empty) {
                                o31 = app.productdetail.a0_2(k0, 4)
                                p.updateRememberedValue(o31)
                            }
                            val function21 = o31 as Function1<*, *>
                            val i25 = p.changedInstance(k0)
                            var o32 = p.rememberedValue()
                            if (i25 || o32 == empty) {
                                o32 = app.productdetail.a0_2(k0, 5)
                                p.updateRememberedValue(o32)
                            }
                            val function22 = o32 as Function1<*, *>
                            val i26 = p.changedInstance(k0)
                            var o33 = p.rememberedValue()
                            if (i26 || o33 == empty) {
                                o33 = b0_2(k0, 0)
                                p.updateRememberedValue(o33)
                            }
                            val function23 = o33 as Function0<*>
                            val i27 = p.changedInstance(k0)
                            var o34 = p.rememberedValue()
                            if (i27 || o34 == empty) {
                                o34 = app.productdetail.a0_2(k0, 6)
                                p.updateRememberedValue(o34)
                            }
                            val function24 = o34 as Function1<*, *>
                            val i28 = p.changedInstance(k0)
                            var o35 = p.rememberedValue()
                            if (i28 || o35 == empty) {
                                o35 = app.productdetail.a0_2(k0, 7)
                                p.updateRememberedValue(o35)
                            }
                            val function25 = o35 as Function1<*, *>
                            val i29 = p.changedInstance(k0)
                            var o36 = p.rememberedValue()
                            if (i29 || o36 == empty) {
                                o36 = c0_2(k0, 0)
                                p.updateRememberedValue(o36)
                            }
                            val function26 = o36 as Function2<*, *, *>
                            val function27 = g3 as Function1<*, *>
                            // The two `d0_2(k0, a0, n)` blocks differ only in selector 0 or 1, and
                            // both follow the same fragment or state rebuild rule. Note that the
                            // earlier `d0_2(a0, k0)` takes its arguments in the opposite order.
                            val z4 = p.changedInstance(k0) or p.changed(a0)
                            var o37 = p.rememberedValue()
                            if (z4 || o37 == empty) {
                                o37 = d0_2(k0, a0, 0)
                                p.updateRememberedValue(o37)
                            }
                            val function28 = o37 as Function1<*, *>
                            val function29 = g4 as Function1<*, *>
                            // Like the `e0_2(1)` callback above, `e0_2(0)` has no captured inputs
                            // and is built once.
                            var o38 = p.rememberedValue()
                            if (o38 == empty) {
                                o38 = e0_2(0)
                                p.updateRememberedValue(o38)
                            }
                            val function30 = o38 as Function1<*, *>
                            val z5 = p.changedInstance(k0) or p.changed(a0)
                            var o39 = p.rememberedValue()
                            if (z5 || o39 == empty) {
                                o39 = d0_2(k0, a0, 1)
                                p.updateRememberedValue(o39)
                            }
                            // Every argument is positional, and many callbacks share the same
                            // function types. Moving one of these functions to another slot would
                            // still compile but would wire the wrong action, so keep the order
                            // exactly as the built variables list it. For example, `function`
                            // (`goToProduct`) sits after `function22`, and the quantity update
                            // `g5` comes last.
                            ProductDetailScreens.productDetailScreen(value, h0, o4, s1, u, l2, m1, customer,
                                function1, function2, function3,
                                function4, function5, function6, function7, function8, function9, function10,
                                function11, m2, function12, m3, function13, function14, function15, function16,
                                function17, function18, function19, function20, function21, function22,
                                function, function23, function24, function25, function26, function27,
                                function28, function29, function30, o39 as Function1<*, *>, g5 as Function1<*, *>, p, 0)
                            // Closes the block opened by `p.Y(1270874571)`. The following
                            // `p.p(false)` then closes the outer non-loading block, on both the
                            // story and the screen path.
                            p.endReplaceGroup()
                            val a3 = Unit
                        }
                        // Runs after both inner paths, so the story path and the screen path each
                        // close the block opened by `p.Y(1270708163)` exactly once.
                        p.endReplaceGroup()
                    }
                } else {
                    // Reached when `p.P` rejects the flags. Nothing is read from the view model
                    // and no navigation happens on this pass.
                    p.skipToGroupEnd()
                }
                // Every branch returns `Unit`. What this invoke produces is the set of calls made
                // on the composer, not the return value.
                return Unit
            }
        }
    }
}
