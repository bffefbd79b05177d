/*
 * Renders three config-driven layout modules with Jetpack Compose: a search bar, a horizontally
 * scrolling button bar and a spacer. Each render function casts ModuleConfig.newAttributes to the
 * attribute type it expects, then turns that data into modifiers and composables. Search input
 * passes through renderSearchBar, then the VSearchBar overload of SearchBar, then the plain-value
 * overload, then AppTextField, and finally the Material3 TextField. The field shows whatever value
 * it is handed and reports edits only through the caller's callback, so it keeps no text state of
 * its own.
 */
package app.ui.modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VSearchBar
import com.dorravex.model.vlayout.VSlidingButtonBar
import com.dorravex.model.vlayout.VSpacer
import kotlin.math.absoluteValue
import app.ui.modifiers.applyBackgroundColor as background
import labels.TextLabel

/**
 * Holds only stateless composable functions, so it shares no state between calls.
 */
object ProductComposables {

    @Composable
    fun SearchBar(
        modifier: Modifier,
        searchBar: VSearchBar,
        onSearch: (String) -> Unit
    ) {
        // Turns the VSearchBar model into plain values, passing the four pads in top, right,
        // bottom, left order. Optional colours are converted only when present, so a missing
        // colour stays null and falls through to the defaults further down.
        SearchBar(
            modifier = modifier.padding(Padding(searchBar.topPad.toInt(), searchBar.rightPad.toInt(), searchBar.bottomPad.toInt(), searchBar.leftPad.toInt())),
            text = searchBar.text,
            font = searchBar.text?.font,
            fontColor = searchBar.text?.fontColor?.let { color(it) },
            placeholder = searchBar.placeHolder,
            onValueChange = onSearch,
            borderColor = searchBar.borderColor?.let { color(it) },
            backgroundColor = searchBar.backgroundColor?.let { color(it) },
            borderWidth = searchBar.borderWidthRadius.borderWidth.toFloat(),
            cornerRadius = searchBar.borderWidthRadius.cornerRadius.value.toFloat()
        )
    }

    @Composable
    fun SearchBar(
        modifier: Modifier = Modifier,
        text: String,
        font: String? = null,
        fontColor: Color? = null,
        cornerRadius: Float = 10f,
        borderColor: Color? = null,
        backgroundColor: Color? = null,
        borderWidth: Float? = null,
        placeholder: String?,
        onValueChange: (String) -> Unit,
    ) {
        // The family, weight and style all come from the same font name, which may be null.
        val fontFamily: FontFamily = font.composeFont
        val fontWeight: FontWeight = font.fontWeight
        val fontStyle: FontStyle = font.fontStyle


        // One cornerRadius sets both the background and border modifier and the TextField shape,
        // so the fill and the outline share the same corners. The default of 10f gives 10.dp on
        // both.
        AppTextField(
            modifier = modifier
                .backgroundWithBorderAndCorner(
                    color = backgroundColor, borderColor = borderColor, borderWidth = borderWidth, cornerRadius = cornerRadius
                ),
            shape = RoundedCornerShape(CornerSize(cornerRadius.dp)),
            singleLine = true,
            placeholder = placeholder,
            fontFamily = fontFamily,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            value = text,
            fontColor = fontColor ?: Color.Unspecified,
            onValueChange = onValueChange,
            backgroundColor = backgroundColor,
        )
    }

    @Composable
    fun AppTextField(
        modifier: Modifier = Modifier,
        value: String,
        fontColor: Color,
        fontFamily: FontFamily,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        onValueChange: (String) -> Unit,
        trailingIconOnClick: () -> Unit = {},
        placeholder: String = "",
        singleLine: Boolean = true,
        isEnabled: Boolean = true,
        header: String? = null,
        imeAction: ImeAction = ImeAction.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        mask: String? = null,
        backgroundColor: Color?,
        fontSize: Int = 16,
        textAlign: AlignType = AlignType.NONE,
        shape: Shape = RectangleShape
    ) {
        // Focused and unfocused states get the same text and container colours, so the field keeps
        // its look when it gains focus. A null background becomes Color.Unspecified.
        val colors = TextFieldDefaults.colors(
            focusedTextColor = fontColor,
            unfocusedTextColor = fontColor,
            unfocusedContainerColor = backgroundColor ?: Color.Unspecified,
            focusedContainerColor = backgroundColor ?: Color.Unspecified,
            cursorColor = Color.Black,
            focusedIndicatorColor = Color.Unspecified,
            unfocusedIndicatorColor = Color.Unspecified,
        )
        Column(
            modifier = modifier.wrapContentHeight(Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header label is drawn only when header is non-null, with 18dp of padding at the
            // top and start, above the field.
            header?.let { head ->
                val headPadding = 18.dp
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = headPadding, start = headPadding),
                    fontFamily = fontFamily,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSize = 16.sp,
                    text = head,
                    style = TextStyle(color = Color.Black),
                    textAlign = TextAlign.Start
                )
            }
            // readOnly and enabled both follow isEnabled, so a disabled field takes neither focus
            // edits nor input. With no mask, VisualTransformation.None shows the text unchanged.
            TextField(
                modifier = Modifier
                    .fillMaxSize(),
                value = value,
                onValueChange = onValueChange,
                readOnly = !isEnabled,
                enabled = isEnabled,
                singleLine = singleLine,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontFamily = fontFamily,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSize = fontSize.sp,
                    textAlign = when (textAlign) {
                        AlignType.CENTER -> TextAlign.Center
                        AlignType.END -> TextAlign.End
                        AlignType.JUSTIFY -> TextAlign.Justify
                        AlignType.LEFT -> TextAlign.Left
                        // NONE has no alignment of its own and falls back to Start, the same as
                        // START.
                        AlignType.NONE -> TextAlign.Start
                        AlignType.RIGHT -> TextAlign.Right
                        AlignType.START -> TextAlign.Start
                    }
                ),
                visualTransformation = mask?.let { MaskVisualTransformation(it) }
                    ?: VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
                placeholder = {
                    Text(
                        text = placeholder,
                        fontFamily = fontFamily,
                        fontWeight = fontWeight,
                        fontStyle = fontStyle,
                    )
                },
                shape = shape,
                colors = colors
            )
        }
    }

    @Composable
    fun renderSearchBar(
        moduleConfig: ModuleConfig,
        goToShopPageWithoutTabBar: () -> Unit,
        onSearchBarSearch: (String) -> Unit
    ) {
        // The cast throws ClassCastException if the module's attributes are not a VSearchBar, so
        // this function may only be used for search bar modules.
        val searchBar = moduleConfig.newAttributes as VSearchBar
        val demoConfig: InfoConfig = VennNavigator.current.getInfoConfig()
        // The height is truncated to whole dp: 56.9 becomes 56.dp. With no height, the modifier
        // sets no size and fillMaxSize alone decides the size.
        val modifier = moduleConfig.height?.let { Modifier.height(it.toInt().dp) } ?: Modifier
        // A click on the module navigates only when the info config enables shopSmartSearch.
        // Otherwise the click does nothing, while the inner field still takes typed input.
        Column(
            modifier = modifier
                .clickable(onClick = { if (demoConfig.shopSmartSearch) goToShopPageWithoutTabBar() })
                .fillMaxSize()
                .background(searchBar.backgroundColor?.color, RectangleShape)
                .padding(
                    Padding(
                        searchBar.topPad.toInt(),
                        searchBar.rightPad.toInt(),
                        searchBar.bottomPad.toInt(),
                        searchBar.leftPad.toInt()
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fills the padded Column, so the field takes the module's full size minus the pads.
            SearchBar(
                modifier = Modifier.fillMaxSize(),
                searchBar = searchBar,
                onSearch = onSearchBarSearch
            )
        }
    }

    @Composable
    fun RenderSlidingButtonBar(config: ModuleConfig, onOpenButtonLinkerClicked: (Any) -> Unit) {
        val buttonBar = config.newAttributes as VSlidingButtonBar
        // A negative height is made positive before it is converted to dp, so -120 and 120 give
        // the same height. With no height, the row sizes itself to its content.
        Row(
            modifier = Modifier
                .then(if (config.height != null) Modifier.height(config.height!!.absoluteValue.toDouble().pixelsToDp) else Modifier)
                .background(buttonBar.backgroundColor?.color, RectangleShape)
                .horizontalScroll(rememberScrollState())
        ) {
            // Titles and actions are paired by index: the button at index 2 fires
            // buttonActions[2]. A null action makes that button's click do nothing.
            buttonBar.buttonTitles.forEachIndexed { index, title ->
                TextLabel(
                    modifier = Modifier
                        .clickable { buttonBar.buttonActions[index]?.let { onOpenButtonLinkerClicked(it) } }
                        .padding(Padding(16, 16, 16, 16)),
                    text = title,
                    module = buttonBar.generateButtonTheme(),
                )
            }
        }
    }

    @Composable
    fun renderSpacer(moduleConfig: ModuleConfig) {
        // As with the search bar, the cast requires the attributes to be a VSpacer.
        val spacer: VSpacer = moduleConfig.newAttributes as VSpacer
        // The box spans the full width after the spacer margin. With no height it is 16.dp tall,
        // and a height of 40.7 is truncated to 40.dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(spacer.margin)
                .height((moduleConfig.height?.toInt() ?: 16).dp)
                .background(spacer.spacerBackgroundColor?.color, RectangleShape)
        )
    }
}
