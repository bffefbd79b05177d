/*
 * The lazily made serializers app.model.ModelFactory hands out by code: for a class, the n-th of its
 * child serializers that the serialization plugin makes lazily (those of its list, map and enum
 * properties, in declaration order); for an enum, its own serializer. Which property each code
 * stood for is not in the tree: the order rule is our reading.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductBadges
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.api.wishlist.SyncWishlistRequest
import com.dorravex.model.config.AddressRulesConfig
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.AttachmentsConfig
import com.dorravex.model.config.AttentiveConfig
import com.dorravex.model.config.AuthType
import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.config.CartSlotItemTheme
import com.dorravex.model.config.CartTheme
import com.dorravex.model.config.CategoryStyle
import com.dorravex.model.config.CdmConfig
import com.dorravex.model.config.CdmService
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer

/** The [n]-th (from 0) child serializer of [serializer] for a list, map or enum property. */
internal fun lazyChildSerializer(serializer: KSerializer<*>, n: Int): KSerializer<*> =
    (serializer as GeneratedSerializer<*>).childSerializers().filter {
        // Only list, map and enum children are counted, so n indexes this filtered list. For
        // children String, List, Int and Map in that order, n = 0 gives the List's serializer and
        // n = 1 the Map's. A serializer that is not a GeneratedSerializer fails the cast with
        // ClassCastException. An n at or past the number of matching children throws
        // IndexOutOfBoundsException.
        val kind = it.descriptor.kind
        // ENUM is a SerialKind rather than a StructureKind, so it is checked on its own. Children
        // of any other kind, such as primitives or plain classes, are skipped and shift no index.
        kind == StructureKind.LIST || kind == StructureKind.MAP || kind == SerialKind.ENUM
    }[n]

/**
 * The five Product accessors take indices 0 to 4, so Product's serializer needs at least five
 * list, map or enum children. Each call filters the child serializers again rather than keeping an
 * earlier result.
 */
fun Product.Companion.firstLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun Product.Companion.secondLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 1)
fun Product.Companion.thirdLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 2)
fun Product.Companion.fourthLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 3)
fun Product.Companion.fifthLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 4)
/**
 * With only one accessor, the class's first matching child is returned.
 */
fun ProductBadges.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun PagedProducts.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
/**
 * As with Product, indices 0 to 4 follow the order in which childSerializers returns the children,
 * so changing that order changes which serializer each accessor gives.
 */
fun ProductVariationConfig.Companion.firstLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun ProductVariationConfig.Companion.secondLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 1)
fun ProductVariationConfig.Companion.thirdLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 2)
fun ProductVariationConfig.Companion.fourthLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 3)
fun ProductVariationConfig.Companion.fifthLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 4)
/**
 * SellingPlan, and AddressRulesConfig below, need at least two matching children for their second
 * accessor not to throw.
 */
fun SellingPlan.Companion.firstLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun SellingPlan.Companion.secondLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 1)
fun ShopifyMedia.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun SearchProductsList.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun SyncWishlistRequest.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun AddressRulesConfig.Companion.firstLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun AddressRulesConfig.Companion.secondLazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 1)
/**
 * The class's own serializer is returned whole, with no child lookup and so no GeneratedSerializer
 * cast. AuthType, CarouselCollectionStyle, CategoryStyle and CdmService below do the same.
 */
fun Alignment.Companion.lazySerializer(): KSerializer<*> = serializer()
fun AttachmentsConfig.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun AttentiveConfig.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun AuthType.Companion.lazySerializer(): KSerializer<*> = serializer()
fun CarouselCollectionStyle.Companion.lazySerializer(): KSerializer<*> = serializer()
fun CartSlotItemTheme.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun CartTheme.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun CategoryStyle.Companion.lazySerializer(): KSerializer<*> = serializer()
/**
 * CdmConfig, like the other single-accessor classes that look up a child, throws if its serializer
 * has no list, map or enum child.
 */
fun CdmConfig.Companion.lazySerializer(): KSerializer<*> = lazyChildSerializer(serializer(), 0)
fun CdmService.Companion.lazySerializer(): KSerializer<*> = serializer()
