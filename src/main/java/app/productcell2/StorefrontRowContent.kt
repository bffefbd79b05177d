/*
 * Renders one list item for several screens: a cell image that reports its height, metafield or
 * greeting labels, tag chips with separators, review cards, social posts with optional video,
 * gallery pages, or order product images. The integer kind picks the branch in invoke and fixes
 * how primary, secondary and the invoke arguments are cast, so callers must pair each kind with
 * matching types or the casts fail at runtime. Indexed branches first fold the index into their
 * dirty flags and hand the result to P, calling S only on the other path. Every Y call a branch
 * makes is matched by one p(false), even when nothing is drawn.
 */
@file:OptIn(InternalComposeApi::class)

package app.productcell2

import labels.LabelWithDefaults

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.product.MetaFieldTags
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VReviewCards
import app.gallery2.GalleryScreens
import handlers.CommonCallbacks
import app.ui.helpers2.UiHelpers
import app.compose.screens.ImageComposablesKt
import app.instagram.feed.InstagramFeedFragment
import app.instagram.feed.ProductClickHandler
import labels.LabelRenderer
import modifiers.PaddingModifiers
import androidx.compose.runtime.Composer as p_2
import app.coroutines.ResultList
import app.ui.modules.ActionDispatcher
import app.compose.bridge.ProductComposeCalls as ProductComposables
import app.account.ProfileViewState
import app.tracking.ChangeTracker
import video.VideoComposables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r_2
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.compose.bridge.UiKitComposeCalls.TextLabel
import app.compose.bridge.UiKitComposeCalls.LabelWithDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.paging.compose.LazyPagingItems

/**
 * Item content shared by several lists; [kind] selects which renderer runs and how
 * [primary] and [secondary] are read.
 */
class StorefrontRowContent(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : ChangeTracker {

    /**
     * Builds a kind 3 renderer with the argument order flipped: cellTheme becomes primary and the
     * tag list becomes secondary, matching the casts in that branch.
     */
    constructor(tags: List<*>, cellTheme: ProductCellTheme) : this(3, cellTheme, tags)

    /**
     * Dispatches on kind. value carries the item argument (a URL, index, LabelTheme or page), and
     * changed carries an Int of flags. Any kind outside 0 to 6 falls to the order-image branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, value: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0: primary is an optional ProductCellTheme and secondary a one-argument
                // callback; receiver must be an r_2 and value a String URL.
                val cellTheme = primary as ProductCellTheme?
                val onImageHeight = secondary as Function1<Any?, Any?>
                val imageModifier = receiver as r_2
                val imageUrl = value as String
                val composerImpl = composer as p_2
                val changedFlags = changed as Int
                var dirty = changedFlags
                // When the bits under mask 6 are clear, the receiver's state is added: 4 if g
                // reports true for it, otherwise 2, combined with the incoming flags.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(imageModifier)) 4 else 2) or changedFlags
                }
                // The URL is folded in the same way under the 0x30 bits as 32 or 16. With changed
                // 0 and g false both times, dirty becomes 2 or 16, which is 18.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(imageUrl)) 32 else 16)
                }
                // P gets bit 0 and whether the masked flags differ from 146. For dirty 18, 18 and
                // 0x93 is 18, so the second argument is true.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Only the bits under mask 0x7e are forwarded. The theme's image settings go
                    // along, or null when the cell theme is absent.
                    ImageComposablesKt.ThemedImage(imageModifier, imageUrl, null, cellTheme?.image, false, false, null, null, false, null, null, null, composerImpl, dirty and 0x7e, 0, 4084)
                    // Reports the image height (120 when the theme has none) to the caller
                    val rowHeight = cellTheme?.image?.height ?: 120
                    // The callback runs on every pass that takes this path, so it must tolerate
                    // repeated calls with the same height.
                    onImageHeight.invoke(Dp(rowHeight.toFloat()))
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Kind 1: primary is a list whose entries must be Strings, and secondary is the
                // MetafieldTags whose theme styles every label.
                val texts = primary as List<*>
                val metafieldTags = secondary as MetafieldTags
                val index = value as Int
                val composerImpl = composer as p_2
                var dirty = changed as Int
                // When the caller has not set the 0x30 bits, the index is folded in as 32 or 16.
                // The render check then compares dirty and 0x91 with 144.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // The list is indexed directly, so index must be within its bounds. All labels
                    // share the tags theme rather than a per-item one.
                    LabelWithDefaults(null, null, 0, 1, null, texts[index] as String, metafieldTags.theme, null, null, null, null, 0, null, false, null, null, composerImpl, 3072, 0, 65431)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                // Kind 2: primary is an optional Customer, secondary the profile state that
                // supplies the name, and value the LabelTheme.
                val customer = primary as Customer?
                val profileState = secondary as ProfileViewState
                val theme = value as LabelTheme
                val composerImpl = composer as p_2
                val changedFlags = changed as Int

                // Nothing is shown without a customer. Both paths still open a Y group, so the
                // p(false) below always has one to close.
                if (customer != null) {
                    composerImpl.startReplaceGroup(668510921)
                    // Every %@ is replaced by the customer name, so "Hello %@!" becomes "Hello "
                    // followed by the name. A theme without text yields an empty label rather than
                    // no label.
                    val text = theme.text?.replace("%@", profileState.customerName) ?: ""
                    // The caller's flag bits under 0x70 are shifted left 15 places into 0x380000
                    // and ORed with 6. For example, changed 0x20 becomes 0x100000.
                    LabelWithDefaults(Modifier, null, 0, 0, null, text, theme, null, null, null, null, 0, null, false, null, null, composerImpl, ((changedFlags shl 15) and 0x380000) or 6, 0, 65438)
                } else {
                    composerImpl.startReplaceGroup(656583206)
                }
                composerImpl.endReplaceGroup()
            }
            3 -> {
                // Kind 3 is built by the secondary constructor: secondary is the tag list and
                // primary the cell theme holding metafield styling.
                val list = secondary as List<*>
                val b = primary as ProductCellTheme
                val index = value as Int
                val composerImpl = composer as p_2
                var dirty = changed as Int
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // Each entry must be a MetaFieldTags. One with a null value renders nothing,
                    // including no separator.
                    val tag = list[index] as MetaFieldTags
                    if (tag.value != null) {
                        composerImpl.startReplaceGroup(1999128985)
                        val modifier = Modifier
                        val tagModifier = modifier.wrapContentWidth()
                        val text = tag.value ?: ""
                        val metafieldTags = b.metafieldTags
                        // The label's theme comes from the cell theme's metafieldTags, or is null
                        // when that is unset.
                        TextLabel(tagModifier, null, 0, 0, text, metafieldTags?.theme, null, null, null, null, false, 0, null, composerImpl, 6, 6, 31694)
                        // Separator between tags, left out after the last one
                        if (index < list.indexOfLast { (it as MetaFieldTags).value != null }) {
                            composerImpl.startReplaceGroup(1449973541)
                            // With three tags, separators follow items 0 and 1 only. A missing
                            // separatorTheme skips drawing but still opens and closes a group.
                            val separatorTheme = b.metafieldTags?.separatorTheme
                            if (separatorTheme == null) {
                                composerImpl.startReplaceGroup(1999574113)
                            } else {
                                composerImpl.startReplaceGroup(1999574114)
                                val color = Color(UiHelpers.parseColorOrDefault(-16777216, separatorTheme.color))
                                // The separator's modifier chain uses the fixed values 5f and 14f
                                // plus the theme width, so only color and width vary by theme.
                                ProductComposables.Divider(
                                    modifier
                                        .padding(horizontal = 5.dp)
                                        .height(14.dp)
                                        .width(separatorTheme.width.dp),
                                    color.value.toLong(), 0f, 0f, composerImpl, 0, 12
                                )
                            }
                            // Each Y in this branch is matched by exactly one p(false), so nesting
                            // after the item equals nesting before it.
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(1993456915)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1993456915)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // Kind 4: primary is the review card layout and secondary the response whose
                // reviews list is indexed directly, so index must be below its size.
                val reviewCards = primary as VReviewCards
                val response = secondary as JudgeMeResponse
                val index = value as Int
                val composerImpl = composer as p_2
                var dirty = changed as Int
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    ProductComposables.reviewCards(reviewCards, response.reviews[index], composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                // Kind 5: primary is an optional container of posts read through b, and secondary
                // the fragment that supplies context, cache and click handlers.
                val posts = primary as LazyPagingItems<*>?
                val fragment = secondary as InstagramFeedFragment
                val index = value as Int
                val composerImpl = composer as p_2
                var dirty = changed as Int
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // With no container the post is null, but the post content and an empty
                    // caption are still emitted.
                    val post = if (posts != null) posts[index] as ResultList? else null

                    // Column holding the post media and its caption
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    // Node setup runs in a fixed sequence: c0, then l with the create function
                    // when O is true or m0 otherwise, then policy, locals, hash and modifier. The
                    // node is closed by the p(true) after the caption.
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val modifier = Modifier
                    val columnModifier = ComposeUtils.materialize(composerImpl, modifier)
                    val createNode = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                    ComposeUtils.set(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = ComposeUtils.setLocals()
                    ComposeUtils.set(columnLocals, setLocals, composerImpl)
                    val setHash = ComposeUtils.setKeyHash()
                    // A0.a_2.v runs only when O is true or M returns a value other than
                    // columnHash, so an unchanged hash is not rewritten.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeUtils.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = ComposeUtils.setModifier()
                    ComposeUtils.set(columnModifier, setModifier, composerImpl)

                    val videoUrl = post?.videoUrl
                    val empty = Composer.Empty
                    // A post with a video URL gets a nested box holding the post content and a
                    // player. Otherwise only the post content is emitted.
                    if (videoUrl != null) {
                        composerImpl.startReplaceGroup(-2069714423)
                        val boxPolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                        val boxHash = composerImpl.compoundKeyHash
                        val boxLocals = composerImpl.currentCompositionLocalMap
                        val boxModifier = ComposeUtils.materialize(composerImpl, modifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(createNode)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeUtils.set(boxPolicy, setMeasurePolicy, composerImpl)
                        ComposeUtils.set(boxLocals, setLocals, composerImpl)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            ComposeUtils.updateKeyHash(boxHash, composerImpl, boxHash, setHash)
                        }
                        ComposeUtils.set(boxModifier, setModifier, composerImpl)

                        val context = fragment.requireContext()
                        // Each handler is reused from M unless i reports the fragment changed or M
                        // returns the empty marker. In those cases a new ProductClickHandler is
                        // built and stored with j0. The video path uses codes 0 and 1, the plain
                        // path 2 and 3.
                        val primaryChanged = composerImpl.changedInstance(fragment)
                        var primaryAction = composerImpl.rememberedValue()
                        if (primaryChanged || primaryAction === empty) {
                            primaryAction = ProductClickHandler(fragment, 0)
                            composerImpl.updateRememberedValue(primaryAction)
                        }
                        val onPrimaryAction = primaryAction as Function1<Any?, Unit>
                        val secondaryChanged = composerImpl.changedInstance(fragment)
                        var secondaryAction = composerImpl.rememberedValue()
                        if (secondaryChanged || secondaryAction === empty) {
                            secondaryAction = ProductClickHandler(fragment, 1)
                            composerImpl.updateRememberedValue(secondaryAction)
                        }
                        VideoComposables.PostContent(context, post, onPrimaryAction, secondaryAction as Function1<Any?, Unit>, composerImpl, 0)

                        val videoModifier = modifier.fillMaxSize(0.6f)
                        // These double-bang dereferences cannot throw here, because this branch is
                        // entered only when post?.videoUrl was non-null.
                        val source = post!!.videoUrl!!
                        val cache = fragment.media3Cache
                        // The click action depends on both post and fragment, so it is rebuilt
                        // when i reports either one changed.
                        val clickChanged = composerImpl.changedInstance(post) or composerImpl.changedInstance(fragment)
                        var clickAction = composerImpl.rememberedValue()
                        if (clickChanged || clickAction === empty) {
                            clickAction = ActionDispatcher(5, post, fragment)
                            composerImpl.updateRememberedValue(clickAction)
                        }
                        val onVideoClick = clickAction as Function0<Unit>
                        // CommonCallbacks(23) is created only when M returns the empty marker,
                        // because it depends on no input.
                        var videoCallback = composerImpl.rememberedValue()
                        if (videoCallback === empty) {
                            videoCallback = CommonCallbacks(23)
                            composerImpl.updateRememberedValue(videoCallback)
                        }
                        // The player uses the 0.6f modifier, the fragment's media3Cache and the
                        // ActionDispatcher for clicks. Three of its boolean flags are true and one
                        // is false.
                        VideoComposables.VideoPlayer(videoModifier, source, true, true, true, cache, false, null, onVideoClick, videoCallback as Function1<Any?, Unit>, null, composerImpl, 819490182, 0, 1024)
                        // p(true) closes the box node opened above, then p(false) closes the group
                        // opened with Y(-2069714423).
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2066964072)
                        val context = fragment.requireContext()
                        val primaryChanged = composerImpl.changedInstance(fragment)
                        var primaryAction = composerImpl.rememberedValue()
                        if (primaryChanged || primaryAction === empty) {
                            primaryAction = ProductClickHandler(fragment, 2)
                            composerImpl.updateRememberedValue(primaryAction)
                        }
                        val onPrimaryAction = primaryAction as Function1<Any?, Unit>
                        val secondaryChanged = composerImpl.changedInstance(fragment)
                        var secondaryAction = composerImpl.rememberedValue()
                        if (secondaryChanged || secondaryAction === empty) {
                            secondaryAction = ProductClickHandler(fragment, 3)
                            composerImpl.updateRememberedValue(secondaryAction)
                        }
                        VideoComposables.PostContent(context, post, onPrimaryAction, secondaryAction as Function1<Any?, Unit>, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }

                    // The caption fills the width with 16f and 8f padding and a fixed literal
                    // style of size 12, regardless of any theme.
                    val captionModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 8.dp)
                    // The container is read again through b rather than reusing post. The caption
                    // is empty when the container, the entry or its caption is null.
                    val caption = (posts?.get(index) as ResultList?)?.caption ?: ""
                    LabelWithDefaults(
                        captionModifier, null, 0, 0, null, caption,
                        LabelTheme(textStyle = VennTextStyle(fontSize = 12, textColor = "#000000")),
                        null, null, null, null, 0, null, false, null, null, composerImpl, 6, 0, 65438
                    )
                    // Closes the column node opened before the media, for both the video and plain
                    // paths.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                // Kind 6: primary is an optional gallery, secondary optional product media, and
                // value the page number.
                val gallery = primary as GalleryMediaList?
                val media = secondary as List<ShopifyMedia>?
                val page = value as Int
                val composerImpl = composer as p_2
                // Without a gallery nothing renders, even when product media exists.
                if (gallery == null) {
                    composerImpl.startReplaceGroup(-1880372260)
                } else {
                    composerImpl.startReplaceGroup(-1880372259)
                    // Falls back to the product media when the gallery has no image for this page
                    val url = gallery.imageConfigs?.getOrNull(page)?.url ?: media?.getOrNull(page)?.src
                    // Both lookups use getOrNull, so an out-of-range page yields null instead of
                    // throwing. For page 2 with two image configs and four media items, the URL is
                    // media[2].src.
                    if (url == null) {
                        composerImpl.startReplaceGroup(1759200160)
                    } else {
                        composerImpl.startReplaceGroup(1759200161)
                        GalleryScreens.GalleryImage(url, true, composerImpl, 48)
                    }
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            else -> {
                // Remaining kinds: primary is the OrderState whose products list is indexed
                // directly, and secondary an optional list cell theme used for image sizing.
                val order = primary as OrderState
                val theme = secondary as ListCellTheme?
                val index = value as Int
                val composerImpl = composer as p_2
                var dirty = changed as Int
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // Items sit in a column padded with Padding(0, 8) through themePadding, using
                    // c_2.n alignment and flag 48 for the policy.
                    val padding = Padding(0, 8)
                    val modifier = Modifier
                    val paddedModifier = PaddingModifiers.themePadding(modifier, padding)
                    val alignment = Alignment.CenterHorizontally
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, alignment, composerImpl, 48)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materialize(composerImpl, paddedModifier)
                    val createNode = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composerImpl)
                    val setHash = ComposeUtils.setKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeUtils.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composerImpl)

                    // The emptiness check uses imagesUrl, so a product with entries only in
                    // imagesList still shows no image.
                    val noImages = order.products[index].imagesUrl.isEmpty()
                    val imageUrl = if (noImages) {
                        null
                    } else {
                        // Prefers an image tagged for the ordered variation, else the first product image
                        val variationId = order.lineItems
                            ?.firstOrNull { it.productId == order.products[index].id }
                            ?.variationId
                        // variationId is null when no line item matches the product id. Images
                        // with null variationIds always pass the filter, so an untagged image
                        // listed first wins over a later tagged one.
                        order.products[index].imagesList
                            ?.filter { it.variationIds == null || it.variationIds?.contains(variationId) == true }
                            ?.take(1)
                            ?.map { it.url }
                            ?.firstOrNull()
                            ?: order.products[index].imagesUrl.firstOrNull()
                    }
                    if (imageUrl != null) {
                        composerImpl.startReplaceGroup(-555863529)
                        // The height is heightMultiplier times width, with width 0 when unset, or
                        // 0f without a multiplier. A multiplier of 1.5 and width 100 give 150f.
                        val imageHeight = theme?.image?.heightMultiplier?.let { multiplier ->
                            multiplier * (theme?.image?.width ?: 0)
                        } ?: 0f
                        val imageModifier = modifier.height(imageHeight.dp)
                        val heightMultiplier = theme?.image?.heightMultiplier
                        val width = theme?.image?.width
                        val imagePadding = theme?.image?.padding
                        // A new ImageTheme carries only the padding, multiplier and width from the
                        // cell theme; no other image settings are passed on.
                        ImageComposablesKt.ThemedImage(
                            imageModifier, imageUrl, null,
                            ImageTheme(null, null, imagePadding, null, heightMultiplier, width),
                            false, false, null, null, false, null, null, null, composerImpl, 0, 0, 4084
                        )
                    } else {
                        composerImpl.startReplaceGroup(-561337912)
                    }
                    // p(false) closes the image Y group and p(true) the column node, in that
                    // order.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit, so all output happens through the composer calls.
        return Unit
    }
}
