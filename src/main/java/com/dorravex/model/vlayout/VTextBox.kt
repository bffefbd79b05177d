/*
 * Serializable layout model for a text box, whose optional fields cover background, body text,
 * product, metafield or customer data sources, share buttons and text styling. Its computed
 * labelTheme property merges either the explicit textTheme or the loose text fields into one
 * LabelTheme.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.shared.ShareButtonTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "VTextBox" identifies this subtype of VLayoutItemAttributes in serialized data,
 * and the defaults let keys absent from the input decode to 0 or null.
 */
@Serializable
@SerialName("VTextBox")
public data class VTextBox(
    val cornerRadius: Float? = null,
    val backgroundColor: ColorConfig? = null,
    val padding: Int = 0,
    val verticalPadding: Int = 0,
    val bodyText: String? = null,
    val capitalised: Boolean? = null,
    val customFont: Boolean? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val fontType: String? = null,
    val textAlignment: Alignment? = null,
    val link: LinkConfig? = null,
    val showProductButtons: Boolean? = null,
    val displayShareButton: Boolean? = null,
    val productAttribute: TextBoxProductAttribute? = null,
    val metafieldKey: String? = null,
    val textInset: Padding? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val textKerning: Float? = null,
    val contentType: ContentType? = null,
    val variantMetafieldKey: String? = null,
    val textTheme: LabelTheme? = null,
    val textDecoration: VennTextDecoration? = null,
    val source: ModuleSource? = null,
    val backgroundImage: ImageTheme? = null,
    val shareButton: ShareButtonTheme? = null,
    val customerAttribute: CustomerAttribute? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VTextBox.alignmentSerializer")
        @JvmStatic
        fun productAttributeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VTextBox.productAttributeSerializer")
        @JvmStatic
        fun contentTypeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VTextBox.contentTypeSerializer")
        @JvmStatic
        fun textDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "VTextBox.textDecorationSerializer")
        @JvmStatic
        fun customerAttributeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "VTextBox.customerAttributeSerializer")
    }
    // Uses textTheme when set, otherwise builds a theme from the individual text fields.
    public val labelTheme: LabelTheme
        get() = this.textTheme ?: run {
            // This local padding shadows the Int padding property, so only textInset sets the
            // label's inset.
            val padding = this.textInset ?: Padding.empty
            // A missing textAlignment centres the label.
            val alignment = this.textAlignment?.toLabelAlignment() ?: LabelAlignment.Center
            val fontType = this.fontType ?: "regular"
            val color = this.fontColor?.color
            val capitalised = this.capitalised ?: false
            // For example, a box with only bodyText set gets fontType "regular", size 16, no
            // capitalisation and a null color.
            val fontSize = this.fontSize ?: 16
            // textDecoration and textKerning pass through unchanged, even when null.
            val textStyle = VennTextStyle(
                fontStyle = fontType,
                fontSize = fontSize,
                textColor = color,
                capitalise = capitalised,
                textDecoration = textDecoration,
                textKerning = textKerning
            )
            // The getter builds a new LabelTheme on every access and caches nothing.
            LabelTheme(padding = padding, textAlignment = alignment, textStyle = textStyle)
        }
}
