/*
 * Renders one entry of a lazy list, with caseIndex choosing the kind: 0 shows product media, 1 a
 * listing row, 2 a category image or tag button, 3 a search suggestion tag, 4 a brand row, and any
 * other value a clickable brand image. The same instance serves every index, reading items[index]
 * and casting primaryCallback and secondaryCallback to whatever that case needs, so whoever builds
 * it must pair caseIndex with matching item and callback types or the casts throw
 * ClassCastException. Each branch first folds the item scope and index into a dirty mask, then
 * either draws the entry or calls composer.S(). Click handlers are taken from the composer and
 * rebuilt only when nothing is stored yet or the composer's checks on their inputs return true.
 */
@file:OptIn(InternalComposeApi::class)

package app.product.ui

import app.tasks.ComputeTask as ClickAction
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.LocalContext
import app.favourites.FavouriteBrandItemView as BrandRow
import app.bundle.DeferredAction as EntryClickAction
import app.brands.BrandItemAction as CategoryClickAction
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.theme.brands.FeaturedBrandsTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import app.compose.screens.ImageComposablesKt as NetworkImage
import kotlin.jvm.functions.Function4
import labels.LabelRenderer as LabelButton
import lambdas.StateValueLambda as MediaStateListener
import J5.d_2 as ListingItem
import listing.ListingStyle
import clicks.ClickableModifier as ClickModifier
import rows.ListingRow
import padding.PaddingModifiers as PaddingModifier
import app.links.AppNavigator as SuggestionHandler
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Implementing Function4 lets a lazy list call this object directly as item content, passing the
 * item scope, the index, the composer and a changed mask; caseIndex and items stay fixed for the
 * instance's lifetime.
 */
class CarouselItemSlot(
    val caseIndex: Int,
    val primaryCallback: Any?,
    val secondaryCallback: Any?,
    val items: List<Any>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Each branch narrows rawComposer to n0.p_2 and repeats the same dirty-mask setup before
     * choosing whether to draw.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, rawComposer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val composer = rawComposer as Composer
                // Changed bits for the item scope and the index
                var dirty = changed
                // Bits 1–2 of changed describe the item scope; only when the caller left them at
                // zero is the scope checked, giving 4 if composer.g is true and 2 if not, so
                // changed = 0 with a true check yields dirty = 4.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                // Bits 0x30 describe the index the same way: 32 when composer.e(index) is true and
                // 16 when false, OR-ed onto the scope bits.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The 0x93 mask keeps the scope bits, the index bits, bit 128 and bit 1; 146 is 2
                // + 16 + 128, so the second argument is false only when both scope and index come
                // out as 2 and 16 with bit 128 set, and then the else branch runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // In this case every element of items must be a ShopifyMedia.
                    val media = items[index] as ShopifyMedia
                    // Every branch opens with composer.Y and its own integer key and ends with
                    // composer.p(false), so each Y has exactly one matching p on every path,
                    // including the empty fallback for other media types.
                    composer.startReplaceGroup(1359435638)
                    // Stored values are compared against this object by identity to tell that
                    // nothing has been stored yet.
                    val empty = Composer.Empty
                    when (media.type) {
                        MediaType.IMAGE -> {
                            composer.startReplaceGroup(1359474666)
                            val t = media.src
                            // True when the index bits equal 32; otherwise composer.e(index) is
                            // consulted only if the xor test exceeds 32, e.g. bits 0x70 of 16 give
                            // 16 xor 48 = 32, which is not above 32, so the result is false.
                            val indexChanged =
                                (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32
                            // A new MediaClickAction bound to this index and primaryCallback
                            // replaces the stored one only when indexChanged is true or nothing is
                            // stored, and is handed to j0 so later passes can reuse it.
                            var obj = composer.rememberedValue()
                            if (indexChanged || obj === empty) {
                                obj = MediaClickAction(index, primaryCallback as MutableState<*>)
                                composer.updateRememberedValue(obj)
                            }
                            // Wrapping the base modifier z0.o_2.a with the click handler makes the
                            // whole image tappable; media.src is the image source.
                            NetworkImage.UrlImage(
                                ClickModifier.onClick(Modifier, obj as () -> Unit),
                                t,
                                null,
                                false,
                                ContentScale.Crop,
                                false,
                                null,
                                composer,
                                24576,
                                236
                            )
                            composer.endReplaceGroup()
                        }

                        MediaType.VIDEO -> {
                            composer.startReplaceGroup(1360120737)

                            // Get context from composition locals
                            val context = composer.consume(LocalContext) as Context

                            // The view is kept in the slot, built on the first pass only and shown
                            // below; it plays while the entry is in the composition.
                            var remembered = composer.rememberedValue()
                            if (remembered === empty) {
                                val videoView = StoryVideoView(context)

                                // Set layout parameters
                                videoView.layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                remembered = videoView
                                composer.updateRememberedValue(remembered)
                            }
                            val videoView = remembered as StoryVideoView

                            // Start playing video
                            val src = media.src
                            // Unlike the image click handler, this listener has no index or
                            // callback check: it is built only when nothing is stored, so the
                            // first secondaryCallback seen is the one it keeps.
                            var listener = composer.rememberedValue()
                            if (listener === empty) {
                                listener = MediaStateListener(0, secondaryCallback as MutableState<Any?>)
                                composer.updateRememberedValue(listener)
                            }
                            app.compose.screens.composeIn(composer) {
                                DisposableEffect(videoView) {
                                    videoView.playVideo(src, listener as (Any?) -> Unit)
                                    onDispose { videoView.stopPlayback() }
                                }
                                AndroidView(factory = { videoView })
                            }
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Types other than IMAGE and VIDEO still open and close a group,
                            // keeping the Y/p pairing intact while drawing nothing.
                            composer.startReplaceGroup(1361047017)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the group keyed 1359435638 that wraps the media type switch.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // In this case secondaryCallback is the add-to-bag callback and primaryCallback
                // the ListingStyle, while items holds ListingItem values.
                val onAddToBag = secondaryCallback as (Any?) -> Unit
                val composer = rawComposer as Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The skip test here is phrased the other way round: the row is skipped only when
                // the masked value is 146 and composer.C() is true; every other combination draws
                // it.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val product = items[index] as ListingItem
                    val style = primaryCallback as ListingStyle
                    composer.startReplaceGroup(-1447769276)
                    // The handler captures both onAddToBag and product, so a true check on either
                    // rebuilds it; Boolean.or does not short-circuit, so both checks run on every
                    // pass.
                    val clickChanged = composer.changed(onAddToBag) or composer.changed(product)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = EntryClickAction(8, onAddToBag, product)
                        composer.updateRememberedValue(onClick)
                    }
                    // The keyed group is closed before ListingRow.listingRow is called, so the row
                    // itself is drawn outside that group.
                    composer.endReplaceGroup()
                    ListingRow.listingRow(
                        product, style, onClick as () -> Unit, composer, 0
                    )
                }
            }

            2 -> {
                // Category entries take their click callback from secondaryCallback and a nullable
                // SmartSearchPageState from primaryCallback.
                val onCategoryClick = secondaryCallback as (Category) -> Unit
                val smartSearchPageState = primaryCallback as SmartSearchPageState?
                val composer = rawComposer as Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val category = items[index] as Category
                    composer.startReplaceGroup(-1138091489)
                    // The image URL comes from the first meta field whose key is brand_image, and
                    // stays null when there is none.
                    val brand_image = category.metaFields.firstOrNull { it.key == "brand_image" }
                    val categoryImageCarouselType = smartSearchPageState?.buttonCarousel?.collectionsCarouselStyle
                    val modifier = Modifier
                    val empty = Composer.Empty
                    // A null state, carousel or style leaves categoryImageCarouselType null and
                    // falls to the tag branch; only CarouselCollectionStyle.IMAGE takes the image
                    // branch.
                    when (categoryImageCarouselType) {
                        CarouselCollectionStyle.IMAGE -> {
                            composer.startReplaceGroup(-1137903320)
                            // The !! cannot fail here because matching IMAGE already required both
                            // smartSearchPageState and buttonCarousel to be non-null.
                            val cellSpacing = smartSearchPageState!!.buttonCarousel!!.cellSpacing
                            // Padding comes from cellSpacing, or 8 when unset, with 0 as the
                            // second value; e.g. a cellSpacing of 12 passes 12f.
                            val padded = modifier.padding(
                                horizontal = (cellSpacing ?: 8).toFloat().dp
                            )
                            // The category goes through composer.i and the callback through g;
                            // both run each pass because Boolean.or does not short-circuit.
                            val clickChanged = composer.changed(onCategoryClick) or composer.changedInstance(category)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                // The trailing argument is 1 here and 2 in the tag branch, so the
                                // two branches build distinct CategoryClickAction instances.
                                onClick = CategoryClickAction(onCategoryClick, category, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            val clickable = padded.clickable(onClick = onClick as () -> Unit)
                            // A missing imageLabel, border style or corner radius passes 0f to the
                            // clip shape.
                            val cornerRadius =
                                smartSearchPageState.buttonCarousel!!.imageLabel?.borderStyle?.cornerRadius ?: 0f
                            val clipped = clickable.clip(RoundedCornerShape(cornerRadius.toFloat().dp))
                            val imageUrl = brand_image?.value ?: ""
                            NetworkImage.ThemedImage(
                                clipped,
                                imageUrl,
                                null,
                                smartSearchPageState.buttonCarousel!!.imageLabel?.image,
                                false,
                                false,
                                ContentScale.FillHeight,
                                null,
                                false,
                                null,
                                null,
                                null,
                                composer,
                                1572864,
                                0,
                                4020
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(-1137231829)
                            // Same padding with the second side set to 0
                            val tagPadding = smartSearchPageState?.buttonCarousel?.tagLabel?.padding
                                ?.let { it.copy(it.component1(), 0) }
                            val wrapped = PaddingModifier.padding(modifier, tagPadding).wrapContentWidth()
                            // The category name is the button's text and tagLabel, which may be
                            // null, is passed alongside it together with the cached onClick.
                            val name = category.name
                            val tagLabel = smartSearchPageState?.buttonCarousel?.tagLabel
                            val clickChanged = composer.changed(onCategoryClick) or composer.changedInstance(category)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                onClick = CategoryClickAction(onCategoryClick, category, 2)
                                composer.updateRememberedValue(onClick)
                            }
                            LabelButton.LabelWithDefaults(
                                wrapped,
                                null,
                                0,
                                1,
                                null,
                                name,
                                tagLabel,
                                null,
                                null,
                                onClick as () -> Unit,
                                null,
                                0,
                                null,
                                false,
                                null,
                                null,
                                composer,
                                3072,
                                0,
                                64918
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Suggestion entries are plain strings; secondaryCallback is the SuggestionHandler
                // and primaryCallback the same nullable page state the category tags use.
                val suggestionHandler = secondaryCallback as SuggestionHandler
                val smartSearchPageState = primaryCallback as SmartSearchPageState?
                val composer = rawComposer as Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The same padding, label theme and button arguments as the category tag
                    // branch give suggestions and category tags an identical layout.
                    val str = items[index] as String
                    composer.startReplaceGroup(425146011)
                    // Same padding with the second side set to 0
                    val tagPadding = smartSearchPageState?.buttonCarousel?.tagLabel?.padding
                        ?.let { it.copy(it.component1(), 0) }
                    val wrapped = PaddingModifier.padding(Modifier, tagPadding).wrapContentWidth()
                    val tagLabel = smartSearchPageState?.buttonCarousel?.tagLabel
                    // Here the handler goes through composer.i and the string through g, the
                    // reverse of the category case.
                    val clickChanged = composer.changedInstance(suggestionHandler) or composer.changed(str)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ClickAction(4, suggestionHandler, str)
                        composer.updateRememberedValue(onClick)
                    }
                    LabelButton.LabelWithDefaults(
                        wrapped,
                        null,
                        0,
                        1,
                        null,
                        str,
                        tagLabel,
                        null,
                        null,
                        onClick as () -> Unit,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        64918
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // Brand rows hand the whole entry to BrandRow.brandRow, passing secondaryCallback
                // as the product callback and primaryCallback as the brand callback; no click
                // handler is cached here.
                val onProductClick = secondaryCallback as (BrandItem) -> Unit
                val onAllBrandsClick = primaryCallback as (BrandItem) -> Unit
                val composer = rawComposer as Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val brandItem = items[index] as BrandItem
                    composer.startReplaceGroup(1609479603)
                    BrandRow.favouriteBrandItem(
                        modifier = null,
                        brand = brandItem,
                        onItemClick = onAllBrandsClick,
                        onFavouriteIconClicked = onProductClick,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any caseIndex outside 0–4, negatives included, lands here: a clickable column
                // holding one brand image, with primaryCallback as the brand callback and
                // secondaryCallback, read further down, as a nullable FeaturedBrandsTheme.
                val onBrandClick = primaryCallback as (String) -> Unit
                val composer = rawComposer as Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val brandItem = items[index] as BrandItem
                    composer.startReplaceGroup(1152286790)
                    // The brand item goes through composer.i and the callback through g; a true
                    // result from either, or an empty slot, builds a new ClickAction.
                    val clickChanged = composer.changed(onBrandClick) or composer.changedInstance(brandItem)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = ClickAction(29, onBrandClick, brandItem)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickModifier = ClickModifier.onClick(Modifier, onClick as () -> Unit)
                    // Column layout node holding the brand image
                    val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The layout node is emitted by hand: the compound key hash, local map and
                    // materialized modifier are read before c0, and then either a node is created
                    // from nodeFactory when composer.O is true or m0 is called.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, clickModifier)
                    val nodeFactory = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map, compound hash and modifier are applied to the
                    // node in this order, each through its own Y0.j_2 setter.
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompoundHash = ComposeUtils.setKeyHash()
                    // The compound hash is written only when composer.O is true or the stored
                    // value differs from it.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeUtils.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composer)
                    val imageUrl = brandItem.image
                    val featuredBrandsTheme = secondaryCallback as FeaturedBrandsTheme?
                    NetworkImage.ThemedImage(
                        null,
                        imageUrl,
                        null,
                        featuredBrandsTheme?.list?.image,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        4085
                    )
                    // p(true) closes the node opened by c0 and p(false) the group keyed
                    // 1152286790, in reverse order of opening.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
