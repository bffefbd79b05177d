/*
 * Builds the themed Compose pieces that screens share: labelled overlays, navigation bars and
 * their items, dropdown fields, a date picker dialog, loading and separator visuals, a scaffold,
 * and a swipe-to-reveal action bar. Most pieces take nullable theme models and fall back to fixed
 * sizes or skip drawing when a theme or field is missing. Label overlays measure their container
 * and each label with onSizeChanged, then place each label with calculateXOffset and
 * calculateYOffset. Both navigation bar layouts swap the configured leading and trailing option
 * lists under right-to-left layout and draw each option through navigationItem.
 */
@file:JvmName("ComposeComponents")

package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.TopAppBar
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.buttons.NavBarButton
import linking.ButtonLinker
import app.config.VennConfig
import app.compose.fields.ClickableTextField
import app.ui.locals.LocalResourceProvider
import app.ui.snackbar.SnackbarController
import resources.ResourceProvider
import app.compose.theme.VennTheme
import app.ui.modifiers.noRippleClickable as clickableArea
import app.ui.modifiers.conditional
import app.compose.util.findActivityContext
import app.ui.modifiers.applyBackgroundColor as hexBackground
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseHexColor
import app.ui.modifiers.padding as themePadding
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.PositionModel
import com.dorravex.model.theme.base.StartPoint
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Draws content, then stacks each label over it in the same Box at a position taken from the
 * label's PositionModel. Sizes are only known after layout, so on the first pass the container and
 * label sizes are zero and every label sits at 0,0. Once onSizeChanged stores the real sizes, the
 * offset lambdas read the new state and the labels move into place. A null or empty label list
 * draws only the content.
 */
@Composable
fun labelledContentList(
    modifier: Modifier,
    labels: List<LabelTheme>?,
    content: @Composable BoxScope.() -> Unit,
    labelContent: @Composable BoxScope.(LabelTheme) -> Unit
) {

    // Holds the container's measured size in pixels; every label's offset lambda reads it, so all
    // labels move when the container resizes.
    var textSize by remember {
        mutableStateOf(IntSize.Zero)
    }

    Box(modifier = modifier.onSizeChanged { textSize = it }) {
        content()

        if (!labels.isNullOrEmpty()) {

            for (label in labels) {
                // remember inside the loop is tied to call position, so each label keeps its own
                // size slot only while the list order stays stable.
                var labelSize by remember {
                    mutableStateOf(IntSize.Zero)
                }

                // Each label is placed relative to the measured size of the container
                Box(
                    modifier = Modifier
                        .onSizeChanged { labelSize = it }
                        .offset {
                            // Example: a container 300 wide, a label 60 wide and a Right1 position
                            // with xMultiplier 0.1 give (0.9 * 300) - 60 = 210, which lies inside
                            // the 0..240 clamp.
                            IntOffset(
                                calculateXOffset(label.position, textSize.width, labelSize.width),
                                calculateYOffset(label.position, textSize.height, labelSize.height)
                            )
                        }
                ) {
                    labelContent(label)
                }
            }
        }
    }
}

/**
 * Renders one navigation bar option. An option with an icon shows a built-in painter chosen by its
 * link type, plus a separate text button when the link has a non-blank title. An option without an
 * icon shows a single text button labelled with the item title, or else the link title. Link types
 * other than the four mapped ones produce no image, even when an icon is configured.
 */
@Composable
fun navigationItem(
    item: NavigationBarOptionsItem,
    padding: Padding? = null,
    actions: ButtonLinker?,
    pushScreen: ((LinkConfig?) -> Unit)?,
    onLongPress: (() -> Unit)? = null
) {
    // Without pushScreen, the option's link goes to the button linker.
    @Suppress("NAME_SHADOWING") val pushScreen = pushScreen ?: actions?.let { linker -> { link: LinkConfig? -> linker.handleLink(link) } }
    val icon = item.icon
    if (icon != null) {

        val link = item.link
        val iconImage: Painter? =
            when (link.type) {
                // The painters come from the composition-local ResourceProvider, so the provider
                // in scope decides the artwork.
                LinkConfigType.Bookmarks -> LocalResourceProvider.current.heartIcon()
                LinkConfigType.Back -> LocalResourceProvider.current.backIcon()
                LinkConfigType.Basket -> LocalResourceProvider.current.bagIcon()
                LinkConfigType.Account -> LocalResourceProvider.current.accountIcon()
                else -> null
            }
        iconImage?.let {

            // The size steps depend on the icon's size: no size object selects the fixed 24dp
            // branch, while width and height each have their own branch that depends on that field
            // being present.
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .clickableArea {
                        // A non-null onLongPress replaces the normal tap action, so the icon then
                        // never pushes its link.
                        if (onLongPress != null) onLongPress() else pushScreen?.invoke(item.link)
                    }
                    .conditional(padding != null, null) { themePadding(padding) }
                    .conditional(item.icon?.size == null, null) { size(24.dp) }
                    .conditional(item.icon?.size?.width != null, null) {
                        width((item.icon?.size?.width ?: 0f).dp)
                    }
                    .conditional(item.icon?.size?.height != null, null) {
                        height((item.icon?.size?.height ?: 0f).dp)
                    },
                colorFilter = if (item.icon?.color != null) {
                    // The icon colour string goes to parseHexColor with a fixed fallback value,
                    // and the result tints the painter. With no colour, the filter is null and the
                    // painter keeps its own colours.
                    ColorFilter.tint(Color(parseHexColor(-16777216, item.icon?.color)))
                } else {
                    null
                }
            )
        }

        // The link title sits beside the icon as its own button, which always pushes the link and
        // ignores onLongPress.
        val title = item.link.title
        if (!title.isNullOrBlank()) {
            NavBarButton(onClick = { pushScreen?.invoke(item.link) }) {
                Text(text = title)
            }
        }
    } else if (item.title != null) {
        // Without an icon, the item's own title takes precedence over the link title.
        NavBarButton(onClick = { pushScreen?.invoke(item.link) }) {
            Text(text = item.title?.text ?: "")
        }
    } else {
        // Reached when both the icon and the item title are null. If the link has no title either,
        // the button gets an empty string and shows no text.
        NavBarButton(onClick = { pushScreen?.invoke(item.link) }) {
            Text(text = item.link.title ?: "")
        }
    }
}

/**
 * A tappable column 100dp wide and full height, with corners rounded by borderStyle.cornerRadius
 * and a 28dp white icon centred in it. The title string is passed to hexBackground, the same call
 * that other code here feeds with colour strings, and it is never drawn as text.
 */
@Composable
fun borderedIconButton(
    title: String?,
    borderStyle: BorderStyle,
    icon: Painter,
    onClick: () -> Unit
) {

    // Clipping before the background keeps the fill and everything drawn after it inside the
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(
                100.dp
            )
            .clip(RoundedCornerShape(borderStyle.cornerRadius.dp))
            .hexBackground(title, RoundedCornerShape(borderStyle.cornerRadius.dp))
            .clickableArea {
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
    }
}

/**
 * Shows a Material 3 date picker dialog that starts on currentDate, given in epoch milliseconds as
 * DatePickerState expects. Confirm reports the chosen date and then closes the dialog. Dismiss and
 * outside taps only close it. The caller controls visibility and must stop composing this dialog
 * when onDismissDialog fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePickerDialog(
    currentDate: Long,
    selectableDates: SelectableDates,
    confirmButtonText: String,
    dismissButtonText: String,
    onDismissDialog: () -> Unit,
    onDateSelected: (Long) -> Unit
) {
    // rememberDatePickerState keeps its state across recompositions, so a later change to
    // currentDate does not reset the user's selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = currentDate,
        selectableDates = selectableDates
    )
    // Read during composition. A new selection recomposes this function, so date is current when
    // Confirm runs, and currentDate is reported when nothing is selected.
    val date: Long = datePickerState.selectedDateMillis ?: currentDate

    // onDateSelected runs before onDismissDialog, so a caller that clears its state on dismiss has
    // already received the date.
    DatePickerDialog(
        onDismissRequest = {
            onDismissDialog()
        },
        confirmButton = {
            TextButton(onClick = {
                onDateSelected(date)
                onDismissDialog()
            }) {
                Text(text = confirmButtonText)
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismissDialog()
            }) {
                Text(text = dismissButtonText)
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Wraps dropdownField with a plain string label. It differs from dropdownWithLabel only in the
 * label type and in requiring an ArrayList.
 */
@Composable
@JvmName("dropdown")
fun dropdown(
    im: Modifier,
    theme: DropdownTheme?,
    onItemClicked: (String) -> Unit,
    items: ArrayList<String>,
    setAction: (String) -> String,
    currentSelection: Int,
    label: String,
    visibleNumberOfItems: Size
) {
    dropdownField(
        modifier = im,
        theme = theme,
        onItemClicked = onItemClicked,
        listItems = items,
        currentSelection = currentSelection,
        visibleNumberOfItems = visibleNumberOfItems,
        setAction = setAction,
        label = {
            Text(text = label)
        }
    )
}

/**
 * Same as dropdown, but the label is an AnnotatedString, so its styled spans are kept.
 */
@Composable
@JvmName("dropdownWithLabel")
fun dropdownWithLabel(
    im: Modifier,
    theme: DropdownTheme?,
    onItemClicked: (String) -> Unit,
    items: List<String>,
    currentSelection: Int,
    setAction: (String) -> String,
    label: AnnotatedString,
    visibleNumberOfItems: Size
) {
    dropdownField(
        modifier = im,
        theme = theme,
        onItemClicked = onItemClicked,
        listItems = items,
        currentSelection = currentSelection,
        visibleNumberOfItems = visibleNumberOfItems,
        setAction = setAction,
        label = {
            Text(text = label)
        }
    )
}

/**
 * Shows a label above a read-only field holding the current selection. Tapping the field opens a
 * menu of every item, and choosing one reports the raw item and closes the menu. Both the field
 * and the menu rows show setAction(item), so setAction turns stored values into display text. This
 * composable never changes currentSelection itself and only reports clicks through onItemClicked.
 * Without a theme, tapping the field still sets expanded, but no menu is composed.
 */
@Composable
@JvmName("dropdownField")
fun dropdownField(
    modifier: Modifier,
    theme: DropdownTheme?,
    onItemClicked: (String) -> Unit,
    listItems: List<String>,
    currentSelection: Int,
    visibleNumberOfItems: Size,
    setAction: (String) -> String,
    label: @Composable () -> Unit
) {

    Column {

        label()

        Box(modifier = modifier) {

            // Expanded state belongs to this field alone, so each dropdown opens on its own and
            // resets when the Box leaves composition.
            var expanded by remember { mutableStateOf(false) }
            // An out-of-range index, including -1, gives an empty field instead of throwing; for
            // example, index 3 on a three-item list shows blank text.
            val selectedText = listItems.getOrNull(currentSelection)?.let { setAction(it) } ?: ""

            ClickableTextField(
                modifier = Modifier.fillMaxWidth(),
                text = selectedText,
                theme = theme?.selectedField,
                onClick = { expanded = true }
            )

            if (theme != null) {
                // The menu is as wide as the measured anchor
                val menuWidth = with(LocalDensity.current) { visibleNumberOfItems.width.toDp() }

                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .width(menuWidth)
                        .hexBackground(theme.list.backgroundColor, RectangleShape)
                ) {
                    // A click reports the raw item, not its display text, and then closes the
                    // menu.
                    listItems.forEach { item ->
                        DropdownMenuItem(onClick = {
                            onItemClicked(item)
                            expanded = false
                        }) {
                            Text(text = setAction(item))
                        }
                    }
                }
            }
        }
    }
}


/**
 * A TopAppBar version of the navigation bar. Leading options and leadingContent go in the
 * navigation-icon slot, trailing options go in the actions slot, and mainContent becomes the
 * title. A hidden theme draws nothing. A null theme draws a transparent bar with no options and
 * zero elevation.
 */
@Composable
fun navigationBar(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    leadingContent: @Composable RowScope.() -> Unit,
    trailingContent: @Composable RowScope.() -> Unit = {},
    mainContent: @Composable () -> Unit
) {
    if (theme != null && theme.hidden) {
        return
    }

    // Both side slots share this fixed 68dp width (72dp minus 4dp) and full height, so the leading
    // and trailing areas are the same width however many options they hold.
    val slotModifier = Modifier
        .fillMaxHeight()
        .width(72.dp.minus(4.dp))

    Column(modifier = modifier) {
        val direction = LocalLayoutDirection.current
        val opt = theme?.options
        // TopAppBar mirrors its slots in right-to-left layout, so swapping the lists here keeps
        // the configured leading options on the physical left.
        val leading = if (direction == LayoutDirection.Ltr) opt?.leading else opt?.trailing
        val trailing = if (direction == LayoutDirection.Ltr) opt?.trailing else opt?.leading
        // A missing background colour gives a transparent bar rather than the parser's fallback
        // value.
        val backgroundColor = theme?.backgroundColor?.let {
            Color(parseHexColor(-16777216, it))
        } ?: Color.Transparent

        // Elevation comes from the theme in dp and defaults to zero, so without a theme the bar
        // draws no shadow.
        TopAppBar(
            title = {
                mainContent()
            },
            navigationIcon = {
                Row(
                    modifier = slotModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    leading?.forEach { item ->
                        navigationItem(
                            item = item,
                            actions = buttonLinker,
                            pushScreen = null
                        )
                    }
                    leadingContent()
                }
            },
            actions = {
                Row(
                    modifier = slotModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    trailing?.forEach { item ->
                        navigationItem(
                            item = item,
                            actions = buttonLinker,
                            pushScreen = null
                        )
                    }
                    trailingContent()
                }
            },
            backgroundColor = backgroundColor,
            elevation = theme?.elevation?.dp ?: 0.dp
        )
    }
}

/**
 * Plays a looping Lottie animation from loading_indicator.json when the activity's assets contain
 * that file. Otherwise it shows a Material circular spinner whose colour comes from
 * backgroundTint.
 */
@Composable
fun loadingIndicator(
    modifier: Modifier = Modifier,
    backgroundTint: String? = null
) {
    val context = LocalContext.current.findActivityContext()
    // assets.list("") lists only the top level of the assets folder, so the file must sit at the
    // root. The listing runs on every recomposition. If no activity context is found, the lookup
    // yields null and the spinner is shown.
    val assetName = context?.assets?.list("")?.firstOrNull { it == "loading_indicator.json" }

    if (assetName != null) {
        // The composition loads asynchronously and stays null until it is ready, and
        // LottieAnimation draws nothing until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
        LottieAnimation(
            composition = composition,
            modifier = modifier.background(Color.Transparent, RectangleShape),
            iterations = LottieConstants.IterateForever
        )
    } else {
        // A null backgroundTint still goes to parseHexColor, whose fallback value then sets the
        // spinner colour.
        CircularProgressIndicator(
            modifier = modifier,
            color = Color(parseHexColor(-16777216, backgroundTint))
        )
    }
}

/**
 * Wraps a Material 3 Scaffold in VennTheme and sets up the screen's snackbar handling. One
 * SnackbarHostState feeds the scaffold's SnackbarHost, and a SnackbarController bound to that
 * state and to a composition coroutine scope is handed to VennTheme along with the config and
 * resources.
 */
@Composable
@JvmName("vennScaffold")
fun vennScaffold(
    modifier: Modifier = Modifier,
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color,
    content: @Composable (PaddingValues) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered without keys, so the controller keeps the first scope and host state for the life
    // of this call site; both of those are remembered too, so they never change.
    val snackbarController = remember { SnackbarController(coroutineScope, snackbarHostState) }

    // topBar, bottomBar and content are all composed inside VennTheme, so they see the locals it
    // provides.
    VennTheme(vennConfig, resourceProvider, snackbarController) {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            containerColor = containerColor,
            content = content
        )
    }
}

/**
 * A swipe-to-reveal container: endActions sit behind a white Surface that holds content, and
 * dragging the surface left exposes them. The surface offset stays between minus the measured
 * actions width and zero. On release, the surface settles fully open if it was dragged past half
 * that width and closes otherwise. isVisible is passed unchanged to endActions.
 */
/**
 * bottomActionBar in the call form of its restart lambda (app.compose.screens.ToggleLambda): the
 * composable lambdas untyped, the composer, the change flags and the defaults mask (bit 0 the
 * modifier, bit 3 enabled) last.
 */
@Suppress("UNCHECKED_CAST")
fun toggleItem(
    modifier: Modifier?,
    scrollableToReveal: Boolean,
    isVisible: Any?,
    enabled: Boolean,
    endActions: Function4<*, *, *, *, *>,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    bottomActionBar(
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        scrollableToReveal,
        isVisible,
        if (defaults and 8 != 0) false else enabled,
        endActions as @Composable RowScope.(Any?) -> Unit,
        content as @Composable () -> Unit,
    )
}

@Composable
fun bottomActionBar(
    modifier: Modifier = Modifier,
    scrollableToReveal: Boolean,
    isVisible: Any?,
    enabled: Boolean = false,
    endActions: @Composable RowScope.(Any?) -> Unit,
    content: @Composable () -> Unit
) {
    // The measured width of the revealed actions in pixels. It is zero until the first layout,
    // which clamps any drag to zero.
    var actionsWidth by remember { mutableFloatStateOf(0f) }
    val swipeOffset = remember { Animatable(0f) }
    // The content height measured from the surface, used to make the actions row exactly as tall
    // as the content.
    var contentHeight by remember { mutableIntStateOf(0) }

    // Keyed on enabled, so the first composition and every change to enabled animate the surface
    // back to closed.
    LaunchedEffect(enabled) {
        swipeOffset.animateTo(0f)
    }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = modifier.fillMaxWidth()) {
        // The actions sit behind the content and are revealed by swiping it aside
        Row(
            modifier = Modifier
                .height(with(LocalDensity.current) { contentHeight.toDp() })
                .align(Alignment.CenterEnd)
                .onSizeChanged { actionsWidth = it.width.toFloat() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            endActions(isVisible)
        }

        // pointerInput comes after offset in the chain, so the touch area moves with the displaced
        // surface. pointerInput(Unit) never restarts, but its handlers read actionsWidth and the
        // offset from state at event time.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { contentHeight = it.height }
                .graphicsLayer {
                    // A 4dp shadow appears only while the surface is displaced, which lifts the
                    // moved content visually above the actions.
                    shadowElevation = if (swipeOffset.value != 0f) 4.dp.toPx() else 0f
                }
                .offset { IntOffset(swipeOffset.value.roundToInt(), 0) }
                .conditional(scrollableToReveal, null) {
                    pointerInput(Unit) {
                        // The drag end decides where the surface rests. For example, with 200px of
                        // actions, releasing at -120 (past -100) animates to -200 and stays open,
                        // while releasing at -80 animates back to 0.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                coroutineScope.launch {
                                    swipeOffset.animateTo(
                                        if (swipeOffset.value < -actionsWidth / 2) -actionsWidth else 0f
                                    )
                                }
                            }
                        ) { _, dragAmount ->
                            coroutineScope.launch {
                                // Each drag delta is added to the current offset and clamped, so
                                // rightward drags stop at the resting place and leftward drags
                                // stop at the full actions width.
                                swipeOffset.snapTo(
                                    (swipeOffset.value + dragAmount).coerceIn(-actionsWidth, 0f)
                                )
                            }
                        }
                    }
                },
            color = Color.White
        ) {
            content()
        }
    }
}

/**
 * A Row-based navigation bar with a fixed height taken from the theme, or 56dp, split into three
 * areas: an optional leading row of options plus leadingContent, a weighted centre holding
 * mainContent, and an optional trailing row. The bar applies only the theme's top and bottom
 * padding. The left inset goes to whichever area comes first, and the right inset goes to the
 * trailing row. Leading options pass onLongPress on to navigationItem, while trailing ones do not.
 */
@Composable
fun navigationBarLayout(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    actions: ButtonLinker? = null,
    onClick: ((LinkConfig?) -> Unit)? = null,
    hidden: Boolean = false,
    onLongPress: (() -> Unit)? = null,
    leadingContent: @Composable (RowScope.() -> Unit)? = null,
    trailingContent: @Composable (RowScope.() -> Unit)? = null,
    mainContent: @Composable RowScope.() -> Unit
) {
    // theme.hidden hides the bar unless the hidden argument is true, which forces it to draw. With
    // a null theme, the bar always draws.
    if (theme?.hidden == true && !hidden) {
        return
    }

    val direction = LocalLayoutDirection.current
    val opt = theme?.options
    val leading = if (direction == LayoutDirection.Ltr) opt?.leading else opt?.trailing
    val trailing = if (direction == LayoutDirection.Ltr) opt?.trailing else opt?.leading
    // The height is in dp; for example, a theme height of 64 gives a 64dp bar, and no theme gives
    // 56dp.
    val height = theme?.height ?: 56

    // Left and right padding are zeroed here and applied again per area below, so the side insets
    // depend on which areas are present.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .hexBackground(theme?.backgroundColor, RectangleShape)
            .themePadding(theme?.padding?.copy(right = 0, left = 0))
            .height(height.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        //Leading content
        if (leadingContent != null || leading?.isNotEmpty() == true) {
            // When leading options exist, each item carries its own padding and this row adds
            // none. With only leadingContent, the row takes the theme's left padding.
            Row(
                modifier = Modifier.conditional(leading.isNullOrEmpty(), null) {
                    padding(start = (theme?.padding?.left ?: 0).dp)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading items get the theme padding without top and bottom, or a fixed 20dp left
                // and 30dp right when the theme has no padding.
                leading?.forEach { item ->
                    navigationItem(
                        padding = theme?.padding?.copy(top = 0, bottom = 0) ?: Padding(right = 30, left = 20),
                        item = item,
                        actions = actions,
                        pushScreen = onClick,
                        onLongPress = onLongPress
                    )
                }

                // leadingContent is drawn after the options, inside the same row.
                leadingContent?.invoke(this)
            }
        }

        //Center content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .conditional(leadingContent != null || leading?.isNotEmpty() == true, null) {
                    clickableArea { onClick?.invoke(null) }
                }
                .conditional(leadingContent != null || leading.isNullOrEmpty(), null) {
                    padding(start = (theme?.padding?.left ?: 0).dp)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The centre takes the width left over by the side rows. It becomes clickable, calling
            // onClick with a null link, only when a leading area exists. It gets the theme's left
            // padding when there are no leading options or when leadingContent is present; for
            // example, options plus leadingContent pad the centre but not the leading row.
            mainContent()
        }

        //Trailing content
        if (trailingContent != null || trailing?.isNotEmpty() == true) {
            // The trailing row keeps a 16dp gap from the centre, ends with the theme's right
            // padding or 16dp, and is at least 30dp wide.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = theme?.padding?.right?.dp ?: 16.dp)
                    .widthIn(min = 30.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Trailing items get no padding and no long-press, so a tap always pushes their
                // link.
                trailing?.forEach { item ->
                    navigationItem(
                        padding = null,
                        item = item,
                        actions = actions,
                        pushScreen = onClick,
                        onLongPress = null
                    )
                }

                trailingContent?.invoke(this)
            }
        }
    }
}

/**
 * Draws a divider from a ListSeparatorTheme, and draws nothing when the theme is null or its width
 * is 0. The width is the line thickness in dp, and the colour string goes to parseHexColor with
 * its fallback value.
 */
@Composable
fun listSeparator(
    modifier: Modifier = Modifier,
    theme: ListSeparatorTheme?
) {
    if (theme != null) {
        if (theme.width != 0) {
            Divider(
                modifier = modifier.themePadding(theme.padding),
                color = Color(parseHexColor(-16777216, theme.color)),
                thickness = theme.width.dp
            )
        }
    }
}

// Horizontal offset of an item inside its container, clamped so the item stays within it
fun calculateXOffset(model: PositionModel?, containerWidth: Int, itemWidth: Int): Int {

    // A missing position or multiplier counts as 0.0, which puts the item at the left edge.
    val point = model?.xMultiplier ?: 0.00

    // Left and Center1 measure xMultiplier from the left edge to the item's left side; for
    // example, a container 300 wide with multiplier 0.5 gives 150.
    val newX = when (model?.startPoint) {
        null, StartPoint.TopLeft, StartPoint.BottomLeft -> {
            (containerWidth * point).toInt()
        }

        // The Right variants measure from the right edge to the item's right side; for example,
        // container 300, item 60 and multiplier 0.1 give 270 - 60 = 210.
        StartPoint.TopRight, StartPoint.BottomRight -> {
            (((1 - point) * containerWidth).toInt() - itemWidth)
        }

        // Edge centres the item on the point; for example, container 300, item 60 and multiplier
        // 1.0 give 300 - 30 = 270, which the clamp pulls back to 240.
        StartPoint.Center -> {
            (containerWidth * point).toInt() - itemWidth / 2
        }
    }

    // max(0, …) keeps the range valid when the item is wider than the container, pinning it at 0.
    // Before measuring, both widths are zero, so the result is 0.
    return newX.coerceIn(0, max(0, containerWidth - itemWidth))

}

// Vertical offset of an item inside its container, clamped so the item stays within it
fun calculateYOffset(model: PositionModel?, containerHeight: Int, itemHeight: Int): Int {

    val point = model?.yMultiplier ?: 0.00
    // percentTest is the point measured down from the top; percent also moves it up by half the
    // item height so the item centres on the point.
    val percentTest = (containerHeight.toDouble() * point).toInt()
    val percent = percentTest - (itemHeight / 2)
    println("calculateYOffset $containerHeight $itemHeight $percent")

    // The same startPoint uses different anchors on each axis: Center1 measures from the left
    // horizontally but from the bottom vertically. The result is clamped between 0 and the
    // container height minus the item height, falling back to 0 when the item is taller.
    return when (model?.startPoint) {
        // Left puts the item's top at the point; for example, container 200 with multiplier 0.25
        // gives 50.
        null, StartPoint.TopLeft -> {
            percentTest
        }

        // Center1 and Right2 measure from the bottom edge to the item's bottom; for example,
        // container 200, item 40 and multiplier 0.25 give 150 - 40 = 110.
        StartPoint.BottomLeft -> {
            (((1 - point) * containerHeight).toInt() - itemHeight)
        }

        // Right1 puts the item's bottom at the point measured from the top; for example, container
        // 200, item 40 and multiplier 0.5 give 100 - 40 = 60.
        StartPoint.TopRight -> {
            (percentTest) - itemHeight
        }

        StartPoint.BottomRight -> {
            (((1 - point) * containerHeight).toInt() - itemHeight)
        }

        // Edge centres the item on the point; for example, container 200, item 40 and multiplier
        // 0.5 give 100 - 20 = 80.
        StartPoint.Center -> {
            percent
        }

    }.coerceIn(0, max(0, containerHeight - itemHeight))
}
