/*
 * Holds styling settings that kotlinx.serialization reads from a keyed configuration object into
 * one immutable value. Every property has a default, so an input carrying any subset of the keys,
 * or none, still decodes. Absent keys leave the property null, meaning no setting was given,
 * except alignment, which falls back to LabelAlignment.Start.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * Each SerialName repeats its property name, which pins the serialized key so that renaming a
 * Kotlin property keeps reading the same input. Because this is a plain class rather than a data
 * class, two instances decoded from identical input are not equal and have no copy method.
 */
@Serializable
class VariationSelectorTrayTheme(
    @SerialName("addToBasket")
    val addToBasket: LabelTheme? = null,
    @SerialName("cancel")
    val cancel: LabelTheme? = null,
    @SerialName("done")
    val done: LabelTheme? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("alignment")
    val alignment: LabelAlignment = LabelAlignment.Start,
    @SerialName("addToCartButton")
    val addToCartButton: LabelTheme? = null,
    @SerialName("listItem")
    val listItem: LabelTheme? = null,
    @SerialName("selectedListItem")
    val selectedListItem: LabelTheme? = null,
    @SerialName("animatedStickyCta")
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    @SerialName("storeStock")
    val storeStock: LabelTheme? = null,
    @SerialName("storeStockName")
    val storeStockName: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("salePrice")
    val salePrice: LabelTheme? = null,
    @SerialName("price")
    val price: LabelTheme? = null,
    @SerialName("discountedPrice")
    val discountedPrice: LabelTheme? = null,
    @SerialName("discountPercentageLabel")
    val discountPercentageLabel: LabelTheme? = null,
    @SerialName("quickAddVariation")
    val quickAddVariation: QuickAddVariation? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("subtitleSource")
    val subtitleSource: ModuleSource? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("titleSource")
    val titleSource: ModuleSource? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("smartStickyCta")
    val smartStickyCta: SmartStickyCta? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun secondLazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
    }
}
