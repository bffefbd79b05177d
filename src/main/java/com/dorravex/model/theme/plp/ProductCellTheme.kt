/*
 * Holds the styling settings for one product cell in a product list, gathering label, image,
 * price, tag, quantity picker, separator, action and super cell themes into one immutable value
 * decoded with kotlinx.serialization. Every property has a default, so an empty or partial payload
 * still decodes. A null part means that part was not given, while separator, actions and padding
 * always have a value.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.serialization.Serializable

/**
 * Because each property has a default, the serializer treats every field as optional and uses the
 * default when a key is missing. A new property added without a default would become required and
 * would fail payloads that lack it. As a data class, it can be compared by value and changed with
 * copy.
 */
@Serializable
data class ProductCellTheme(
    val additionalCellTags: List<ProductCellTagConfigV2> = emptyList(),
    val heightMultiplier: Float? = null,
    val detailsViewHeight: Float? = null,
    val detailsViewPadding: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val elevation: Float? = null,
    val image: ImageTheme? = null,
    val title: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val secondaryLabel: FlexibleLabel? = null,
    val tertiaryLabel: FlexibleLabel? = null,
    val originalPrice: LabelTheme? = null,
    val discountPercentage: LabelTheme? = null,
    val currentPrice: ProductCellCurrentPrice? = null,
    val backgroundColor: String? = null,
    val quantityPicker: ProductCellQuantityPicker? = null,
    val separator: ListSeparatorTheme = ListSeparatorTheme(),
    val actions: ProductCellThemeActions = ProductCellThemeActions(),
    val attributeDescription: LabelTheme? = null,
    val metafieldTags: MetafieldTags? = null,
    val options: ProductCellOptions? = null,
    val variation: LabelTheme? = null,
    val padding: Padding = Padding.empty,
    val cellTagStyle: CellTagStyle? = null,
    val imageSwipeConfig: ImageSwipeConfig? = null,
    val metafieldTagsSuffixes: List<String>? = null,
    val metafieldValueLabel: LabelTheme? = null,
    val size: FixedSize? = null,
    val verticalAlignment: VerticalAlignment? = null,
    val defaultSuperCell: SuperCellTheme? = null,
    val customSuperCell: CustomSuperCellTheme? = null,
    val titleLabelOptions: ModuleSource? = null,
    val subtitleLabelOptions: ModuleSource? = null
)
