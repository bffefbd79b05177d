/*
 * Two composable search bars for a row. Each builds a text field styled from the navigation bar's
 * search bar theme, and every keyboard action on it runs one remembered search handler.
 * SearchBarWithFocus attaches the caller's FocusRequester, takes padding from the caller or the
 * theme, and can show an animated clear button. SearchBarSimple uses a plain focusable modifier
 * and moves the theme padding into the text field theme. Both report focus changes through
 * onSearchBarClick and pass only the edited text to onValueChanged.
 */
package app.plp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.checkout.screens.ComposeLambdaSwitch
import app.links.AppNavigator
import app.ui.modifiers.padding as themePadding
import app.ui.snackbar.ThemeLocal as localTheme
import app.theme.ThemeLocals.LocalThemeConfig as themeConfigLocal
import app.ui.textfield.TextField
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme

@Composable
fun RowScope.SearchBarWithFocus(
    router: AppNavigator,
    value: TextFieldValue,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    placeholder: String,
    onFocusRequester: FocusRequester,
    focusRequested: Boolean = false,
    internalPadding: Padding? = null,
    onSearchClicked: () -> Unit,
) {
    val theme = localTheme.current.navigationBarTheme
    val searchBarFont = theme.searchBarTheme.enabled?.textStyle
    // An explicit search bar border wins over the enabled state's border style; if both are
    // absent, no border is passed.
    val border = theme.searchBarTheme.border ?: theme.searchBarTheme.enabled?.borderStyle
    // The inner theme carries only background color and font, and the outer theme adds the border;
    // every other slot is left null.
    val overridenTheme = TextFieldTheme(
        TextFieldTheme(null, null, null, theme.searchBarTheme.enabled?.backgroundColor, searchBarFont),
        null, null, null, null, null, border,
    )
    // Caller padding replaces theme padding entirely; it is applied on the modifier, not inside
    // the text field theme.
    val p = internalPadding ?: theme.searchBarTheme.enabled?.padding
    // The weight makes the field fill the row's leftover width. onSearchBarClick is called on both
    // gaining and losing focus, with the new state.
    val modifierWithFocus = Modifier.themePadding(p)
        .weight(1f, true)
        .focusRequester(onFocusRequester)
        .onFocusChanged { onSearchBarClick(it.isFocused) }
    // A theme font with capitalise set to true switches the keyboard to all-caps input.
    val keyboardOptions = KeyboardOptions(
        capitalization = if (searchBarFont?.capitalise == true) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
        imeAction = ImeAction.Search,
    )
    // Because value is a key, the handler is rebuilt after each edit, so a search always sees the
    // current text.
    val onSearchAction = remember(onSearchClicked, value, router, focusRequested) {
        SearchKeyboardActions(value, onSearchClicked, router, focusRequested)
    }
    // All six IME actions share the same handler, so Done, Go, Next and the others also trigger a
    // search.
    val keyboardActions = KeyboardActions(onSearchAction, onSearchAction, onSearchAction, onSearchAction, onSearchAction, onSearchAction)
    var theme2 = theme.searchBarTheme.placeholder
    // The fallback placeholder uses 14 size text in the configured placeholder color, or "#000000"
    // when none is set.
    if (theme2 == null) {
        val empty = Padding.empty
        val empty2 = BorderStyle.empty
        val color = themeConfigLocal.current.textFieldPlaceholderColor?.color ?: "#000000"
        val defaultStyle = VennTextStyle("regular", 14, color, false, null, null, null, null)
        theme2 = LabelTheme(null, LabelAlignment.Start, defaultStyle, empty, empty2, "#00ffffff", null, 1)
    }
    // Only the text reaches onValueChanged and the new selection is dropped, so the caller must
    // rebuild the TextFieldValue it passes back.
    TextField(
        modifierWithFocus, false, false, null, value, overridenTheme, keyboardOptions, keyboardActions,
        { onValueChanged(it.text) }, 0, placeholder, theme2,
    )
    val clearButtonTheme = theme.searchBarTheme.clearButtonTheme
    if (clearButtonTheme != null) {
        // The clear button is only shown while the field has text.
        val iconVisible = remember { mutableStateOf(false) }
        // This is reassigned on every recomposition, for example "" gives false and "a" gives
        // true, so remember only keeps the state holder.
        iconVisible.value = value.text.length > 0
        AnimatedVisibility(iconVisible.value, Modifier.padding(end = 8.dp)) {
            ClearButton(clearButtonTheme, onValueChanged)
        }
    }
}

@Composable
fun RowScope.SearchBarSimple(
    router: AppNavigator,
    value: TextFieldValue,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    placeholder: String,
) {
    val theme = localTheme.current.navigationBarTheme
    // Line height is forced to 1.0f; with no enabled style the font stays null.
    val searchBarStyle = theme.searchBarTheme.enabled?.textStyle?.copy(lineHeight = 1.0f)
    val border = theme.searchBarTheme.border ?: theme.searchBarTheme.enabled?.borderStyle
    // Unlike SearchBarWithFocus, the theme padding goes into the inner text field theme as its
    // sixth argument.
    val overridenTheme = TextFieldTheme(
        TextFieldTheme(
            null, null, null,
            theme.searchBarTheme.enabled?.backgroundColor,
            searchBarStyle,
            theme.searchBarTheme.enabled?.padding,
        ),
        null, null, null, null, null, border,
    )
    // There is no focusRequester here, so focus cannot be requested from code. The 4 dp start
    // padding sits inside the focus handling.
    val modifierWithFocus = Modifier.weight(1f, true)
        .focusable(enabled = true, interactionSource = null)
        .onFocusChanged { onSearchBarClick(it.isFocused) }
        .padding(start = 4.dp)
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // Keyed only on router and value, so the handler is recreated when either changes.
    val onSearchAction = remember(router, value) { SearchKeyboardActions(value, {}, router, false) }
    val keyboardActions = KeyboardActions(onSearchAction, onSearchAction, onSearchAction, onSearchAction, onSearchAction, onSearchAction)
    var theme2 = theme.searchBarTheme.placeholder
    // This is the same fallback as SearchBarWithFocus, but with 16 size text.
    if (theme2 == null) {
        val empty = Padding.empty
        val empty2 = BorderStyle.empty
        val color = themeConfigLocal.current.textFieldPlaceholderColor?.color ?: "#000000"
        val defaultStyle = VennTextStyle("regular", 16, color, false, null, null, null, null)
        theme2 = LabelTheme(null, LabelAlignment.Start, defaultStyle, empty, empty2, "#00ffffff", null, 1)
    }
    TextField(
        modifierWithFocus, false, false, null, value, overridenTheme, keyboardOptions, keyboardActions,
        { onValueChanged(it.text) }, 0, placeholder, theme2,
    )
}
