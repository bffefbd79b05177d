/*
 * Supplies default theme values for labels, buttons, lists, tabs and text fields. Fixed themes are
 * built once as properties of this singleton, while the factory functions build fresh themes from
 * optional caller values. Most label themes copy titleTheme's text style with a new size or color,
 * so they inherit its other style fields. Object properties initialize top to bottom, so every
 * derived value must stay declared after titleTheme.
 */
package app.theme

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.base.TabStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ProductCellQuantityPicker

object ThemeDefaults {

    /**
     * Returns a new instance on each call rather than a shared one: start-aligned at size 14, with
     * the other label fields left at their defaults.
     */
    fun emptyLabelTheme(): LabelTheme {
        return LabelTheme(
            textAlignment = LabelAlignment.Start,
            textStyle = VennTextStyle("regular", 14, "#999999", false)
        )
    }

    /**
     * Builds a centered label with a border. borderWidth and borderRadius must be non-null, since
     * a null throws NullPointerException; a null borderColor or backgroundColor falls back to the
     * fixed hex color. Example: (c, null, 2, 4, null) gives a width-2, radius-4 border with the
     * default border color and background.
     */
    fun createBorderedLabelTheme(
        defaultTitleColor: String,
        borderColor: String?,
        borderWidth: Int?,
        borderRadius: Int?,
        backgroundColor: String?
    ): LabelTheme {
        return LabelTheme(
            textAlignment = LabelAlignment.Center,
            padding = Padding(14, 0, 14, 0),
            borderStyle = BorderStyle(
                width = borderWidth!!,
                color = borderColor ?: "#000000",
                cornerRadius = borderRadius!!
            ),
            backgroundColor = backgroundColor ?: "#000000",
            textStyle = VennTextStyle("regular", 16, defaultTitleColor, false)
        )
    }

    private val boldTitleStyle = VennTextStyle("bold", 18, "#000000", false, null, 1.0f, null, null)

    /**
     * Subtitle, big title, price, error, quantity picker and button themes copy this style, so
     * editing it changes all of them.
     */
    val titleTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        VennTextStyle("regular", 24, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )
    val subtitleTheme = LabelTheme(
        null,
        LabelAlignment.Start,
        titleTheme.textStyle.copy(fontSize = 16),
        Padding(24, 0, 0, 0),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )
    val bigTitleTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        titleTheme.textStyle.copy(fontSize = 18),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )
    val priceTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        titleTheme.textStyle.copy(fontSize = 16),
        Padding(top = 12, bottom = 12),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )
    /**
     * Builds its own struck-through style rather than copying titleTheme, so title changes do not
     * reach it.
     */
    val captionTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        VennTextStyle("regular", 11, "#B9B9B9", false, VennTextDecoration.Strikethrough, 1.0f, null, null),
        Padding(bottom = 4),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    val errorTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        titleTheme.textStyle.copy(fontSize = 14, textColor = "#FFFFFF"),
        Padding.empty,
        BorderStyle.empty,
        "#FF0000",
        null
    )

    /**
     * The lambda parameter buttonTheme shadows the buttonTheme property, which is declared later
     * and is not yet initialized here. The picker gets three separate copies of it, each with top
     * and bottom padding of 4.
     */
    val quantityPickerTheme = LabelTheme(
        null,
        LabelAlignment.Start,
        titleTheme.textStyle.copy(fontSize = 14),
        Padding.empty,
        BorderStyle.empty,
        "#FFFFFF",
        null
    ).let { buttonTheme ->
        ProductCellQuantityPicker(
            Padding(0, 4, 4, 4),
            BorderStyle.empty,
            null,
            buttonTheme.copy(padding = Padding(top = 4, bottom = 4)),
            buttonTheme.copy(padding = Padding(top = 4, bottom = 4)),
            buttonTheme.copy(padding = Padding(top = 4, bottom = 4)),
        )
    }

    val buttonTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        titleTheme.textStyle.copy(fontSize = 14, textColor = "#000000"),
        Padding.empty,
        BorderStyle.empty,
        "#FFFFFF",
        null
    )
    /**
     * This is the only button theme here with a visible border, of width 1 and radius 1.
     */
    val primaryButtonTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        titleTheme.textStyle.copy(fontSize = 18, textColor = "#000000"),
        Padding.empty,
        BorderStyle(cornerRadius = 1, color = "#000000", width = 1),
        "#FFFFFF",
        null
    )

    val listTheme = ListTheme(
        cell = ListCellTheme(
            label = LabelTheme(
                null,
                LabelAlignment.Center,
                VennTextStyle("regular", 12, "#000000", false, null, 1.0f, 0.0f, null),
                Padding.empty,
                BorderStyle.empty,
                "#FFFFFF"
            )
        ),
        backgroundColor = "#00FFFFFF"
    )

    val tightPadding = Padding(8, 24, 8, 24)
    val cellPadding = Padding(16, 16, 8, 16)
    val hintTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        VennTextStyle("light", 14, "#808080", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF"
    )

    val smallLabelTheme = LabelTheme(
        null,
        LabelAlignment.Center,
        VennTextStyle("regular", 12, "#000000", false, null, 1.0f, null, null),
        Padding(10, 8, 0, 8),
        BorderStyle.empty,
        "#00FFFFFF"
    )

    /**
     * The two tab styles differ only in their first color argument, and each builds its own label.
     */
    val tabBarTheme = TabBarTheme(
        TabStyle(
            "#000000",
            2,
            LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle("regular", 14, "#000000"),
                padding = Padding(15, 0, 15, 0)
            )
        ),
        TabStyle(
            "#FFFFFF",
            2,
            LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = VennTextStyle("regular", 14, "#000000"),
                padding = Padding(15, 0, 15, 0)
            )
        ),
    )

    /**
     * Returns an outer theme whose enabled state is a base built from the arguments. A null border
     * width, color or radius defaults to 1, the fixed hex color or 0. When errorTheme is given,
     * the result is that theme instead, with only its enabled padding widened to 14 horizontally.
     * The other arguments then matter only if errorTheme.enabled is null, in which case the built
     * base fills it.
     */
    fun createTextFieldTheme(
        errorTheme: TextFieldTheme?,
        backgroundColor: String?,
        borderColor: String?,
        borderRadius: Int?,
        borderWidth: Int?
    ): TextFieldTheme {
        val padding = Padding(left = 12, top = 10, right = 12, bottom = 10)
        val fontStyle = VennTextStyle("regular", 14, "#000000", false, placeholderColor = "#FFFFFF")
        val border = BorderStyle(width = borderWidth ?: 1, color = borderColor ?: "#000000", cornerRadius = borderRadius ?: 0)
        val errorFontStyle = VennTextStyle("regular", 12, "#FF0000", false)
        val base = TextFieldTheme(
            backgroundColor = backgroundColor,
            textStyle = fontStyle,
            padding = padding,
            borderStyle = border,
            errorColor = "#FF0000",
            errorTextStyle = errorFontStyle
        )
        // Example: createTextFieldTheme(null, c, null, null, null) skips the errorTheme branch and
        // returns this theme with a width-1, radius-0 border.
        return TextFieldTheme(
            enabled = base,
            borderStyle = border,
            errorColor = "#FF0000",
            errorTextStyle = errorFontStyle
        ).let { textFieldTheme ->
            errorTheme?.let {
                it.copy(
                    enabled = it.enabled?.copy(
                        padding = Padding(left = 14, top = 10, right = 14, bottom = 10),
                    ) ?: textFieldTheme.enabled,
                )
            } ?: textFieldTheme
        }
    }

    /** The quantity picker styles a product cell falls back to (quantityPickerTheme). */
    val QUANTITY_PICKER: ProductCellQuantityPicker
        get() = quantityPickerTheme

    /** The label style a message falls back to when its theme has none (emptyLabelTheme). */
    val LABEL: LabelTheme
        get() = emptyLabelTheme()
}
