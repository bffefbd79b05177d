/*
 * Renders the brands screen's alphabetical list with a side letter scroller, and the screen's top
 * bar. BrandsListContent groups brands by their first character and shows them in a LazyColumn.
 * Beside it, a column of letters records each letter's measured vertical position, so tap and drag
 * gestures can map a finger to the nearest letter and scroll the list to that letter's first
 * brand. The top bar composable picks its left and right action slots from the shop bar type and
 * info config flags, then passes them to navigationBarLayout with the brands title.
 */
package app.brands.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import app.brands.state.BrandsSectionsState
import app.config.VennConfig
import app.config.InfoConfigProvider
import app.links.ShopBarType
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import labels.LabelWithDefaults
import app.ui.modifiers.applyBackgroundColor as background
import app.compose.screens.navigationBarLayout
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.math.abs
import kotlinx.coroutines.launch

@Composable
fun BrandsListContent(
    theme: BrandsTheme?,
    vennConfig: VennConfig,
    paddingValues: PaddingValues,
    state: BrandsSectionsState,
    mainBrandsList: List<BrandItem>,
    favoriteListIds: List<String>?,
    onAddToFavoriteClicked: (BrandItem) -> Unit,
    onBrandClicked: (BrandItem) -> Unit,
) {
    // Read once here and passed down to every list item.
    val themeConfig = ThemeConfigLocal.current
    val listState = rememberLazyListState()
    // Vertical position of each scroller letter, by its index
    val letterPositions = remember { mutableStateMapOf<Int, Float>() }
    // Starts at the first letter; the drag handler compares against it so it only scrolls when the
    // letter under the finger changes.
    val selectedLetterIndex = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // An empty list renders nothing at all. Every brand name must be non-empty, because first()
    // throws on an empty string.
    if (mainBrandsList.isNotEmpty()) {
        // groupBy keeps keys in first-appearance order and ignores case, e.g. Adidas, asics,
        // Nike gives 'A' to [Adidas, asics] and 'N' to [Nike], so characters is ['A', 'N'].
        val brandsByLetter = mainBrandsList.groupBy { it.name.first().uppercaseChar() }
        val characters = brandsByLetter.keys.toList()
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            Row(
                modifier = Modifier.fillMaxSize().background(theme?.brandsList?.backgroundColor, RectangleShape),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState
                ) {
                    // Groups are appended one after another in key order with no header rows, so
                    // the list is flat brand items only.
                    brandsByLetter.forEach { (_, brands) ->
                        items(brands) { brand ->
                            BrandListItem(
                                brand,
                                state,
                                favoriteListIds,
                                theme,
                                themeConfig,
                                vennConfig,
                                onBrandClicked,
                                onAddToFavoriteClicked
                            )
                        }
                    }
                }
                // Both pointerInput blocks use mainBrandsList as key, so their handlers restart when
                // the list changes. They rely on the remembered letterPositions, selectedLetterIndex,
                // listState and coroutineScope.
                Column(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .fillMaxHeight()
                        .pointerInput(mainBrandsList) {
                            // Letter choice is by nearest recorded top edge, e.g. positions {0: 0,
                            // 1: 40, 2: 120} and a tap at y = 130 gives index 2.
                            detectTapGestures { offset ->
                                // Jump to the first brand of the letter nearest to the tap
                                val letterIndex = letterPositions.entries
                                    .minByOrNull { abs(it.value - offset.y) }?.key
                                    ?: return@detectTapGestures
                                selectedLetterIndex.intValue = letterIndex
                                // distinct() on first characters yields the same first-appearance
                                // order as characters, so letterIndex names the same letter shown
                                // in the column. An out-of-range index gives null, indexOfFirst
                                // then returns -1 and nothing scrolls.
                                val letter = mainBrandsList.map { it.name.first().uppercaseChar() }.distinct().getOrNull(letterIndex)
                                val itemIndex = brandsByLetter.values.flatten().indexOfFirst { it.name.first().uppercaseChar() == letter }
                                if (itemIndex >= 0) {
                                    // scrollToItem suspends, so it runs in the composition's
                                    // coroutine scope and jumps without animation.
                                    coroutineScope.launch { listState.scrollToItem(itemIndex) }
                                }
                            }
                        }
                        .pointerInput(mainBrandsList) {
                            // The drag amount is ignored; only the pointer's absolute y within the
                            // column is used to pick a letter.
                            detectVerticalDragGestures { change, _ ->
                                // Follow the finger along the letters while dragging
                                val letterIndex = letterPositions.entries
                                    .minByOrNull { abs(it.value - change.position.y) }?.key
                                    ?: return@detectVerticalDragGestures
                                // Skipping unchanged letters avoids launching a new scroll on
                                // every move event while the finger stays near one letter.
                                if (letterIndex != selectedLetterIndex.intValue) {
                                    selectedLetterIndex.intValue = letterIndex
                                    val letter = mainBrandsList.map { it.name.first().uppercaseChar() }.distinct().getOrNull(letterIndex)
                                    val itemIndex = brandsByLetter.values.flatten().indexOfFirst { it.name.first().uppercaseChar() == letter }
                                    if (itemIndex >= 0) {
                                        coroutineScope.launch { listState.scrollToItem(itemIndex) }
                                    }
                                }
                            }
                        },
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each label reports its top edge relative to the column into letterPositions
                    // by index, which the gesture handlers search. Spacing defaults to 2 dp of
                    // bottom padding.
                    characters.forEachIndexed { index: Int, char: Char ->
                        val spacing = theme?.scroller?.charactersSpacing ?: 2f
                        // Without a themed style, letters fall back to a regular 14-size style
                        // with 4 of padding on the bottom, start and end.
                        LabelWithDefaults(
                            modifier = Modifier.padding(bottom = spacing.dp).onGloballyPositioned { coordinates ->
                                letterPositions[index] = coordinates.positionInParent().y
                            },
                            text = char.toString(),
                            theme = theme?.scroller?.charactersStyle ?: LabelTheme(
                                textStyle = VennTextStyle("regular", 14, "#000000", true),
                                padding = Padding(bottom = 4, left = 4, right = 4)
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * vennConfig must also implement InfoConfigProvider, since it is cast to that type and the cast
 * throws otherwise.
 */
@Composable
fun `brands$FragmentTopBar`(
    fragmentStyle: ShopBarType,
    vennConfig: VennConfig,
    theme: BrandsTheme?,
    customer: Customer?,
    favoritesCount: Int,
    buttonLinker: (String) -> Unit,
    onBackClicked: () -> Unit,
    goToAccount: () -> Unit,
    goToLogin: () -> Unit,
) {
    // Search bar and action-bar-less styles show no top bar
    if (fragmentStyle != ShopBarType.SearchBar && fragmentStyle != ShopBarType.NoActionBar) {
        val navBarTheme = theme?.navigationBar
        // Left slot is the back arrow for BackButtonLowercaseTitle. Otherwise it is the account
        // icon when navigationAccount is set, else empty.
        val leftActionContent: (@Composable () -> Unit)? = if (fragmentStyle == ShopBarType.BackButtonLowercaseTitle) {
            { BackArrowAction(onBackClicked) }
        } else {
            if ((vennConfig as InfoConfigProvider).getInfoConfig().navigationAccount) {
                {
                    AccountRightIcon(
                        vennConfig,
                        customer,
                        goToAccount,
                        goToLogin,
                    )
                }
            } else {
                null
            }
        }
        // Any one of the three basket flags shows the basket with favoritesCount. Otherwise
        // BackButtonLowercaseTitle gets a 24 dp empty placeholder and other styles get no right
        // slot.
        val rightActionContent: (@Composable () -> Unit)? =
            if ((vennConfig as InfoConfigProvider).getInfoConfig().navigationBasket ||
                vennConfig.getInfoConfig().homepageRightBasketNavigation ||
                vennConfig.getInfoConfig().accountAndBasketNavigationMenu
            ) {
                { BasketAction(favoritesCount) }
            } else if (fragmentStyle == ShopBarType.BackButtonLowercaseTitle) {
                { Spacer(Modifier.size(24.dp)) }
            } else {
                null
            }
        // The brands title always fills the custom content slot, whatever actions are present.
        navigationBarLayout(
            theme = navBarTheme,
            onClick = { link -> buttonLinker(link?.payload.orEmpty()) },
            leadingContent = if (leftActionContent != null) { { leftActionContent() } } else null,
            trailingContent = if (rightActionContent != null) { { rightActionContent() } } else null,
            mainContent = { BrandsTitle(theme) },
        )
    }
}
