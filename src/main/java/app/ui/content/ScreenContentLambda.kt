/*
 * Renders one of two screen fragments through a single composable callable, choosing the branch
 * from a kind code fixed at construction. The product-cell branch draws a product image inside a
 * constrained box, then the first corner tag, then wishlist and basket actions, then any image
 * overlay tags, in that stacking order. The address branch resolves the addresses theme from the
 * composition locals, shows any pending view-state message once, and lays out a scrolling form of
 * address inputs, a default-address toggle and save and discard buttons. All inputs are held in
 * untyped fields and cast back on each call, so the receiver and constructor arguments must match
 * the chosen kind.
 */
package app.ui.content

import images.ProductCellImageContent
import app.product.cell.ProductCellImageOverlay
import app.helpers2.AppUtils.Companion.getOverrideString as overrideString
import app.productcell2.AddToBasketButton
import app.product.image.ProductCellActions
import app.product.wishlist.WishlistButton
import app.ui.compose.cornerAligned as tagAlignmentModifier
import app.product.tags.ProductCornerTag as CornerTagContent
import app.compose.screens.ThemedImage as RemoteImage
import labels.TextLabel as ProductCellImageOverlayTag
import labels.LabelWithDefaults as ThemedLabel
import app.ui.locals.LocalInfoConfig
import app.config.LocalSnackbarController as LocalMessageHandler
import app.ui.locals.LocalConfig as LocalStyleProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.phone.PhoneTextField as PhoneNumberField
import app.ui.modifiers.padding as applyPadding
import app.ui.modifiers.noRippleClickable as clickableWithoutRipple
import com.google.i18n.phonenumbers.PhoneNumberUtil
import address2.AddressFormViewModel as AddOrEditAddressViewModel
import address2.ConfigValue as AddressInputField
import address2.AddressTextField
import address2.CountryMenuItems
import address2.ViewState
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import java.util.Locale

/**
 * Both public constructors pack their arguments into these untyped slots, and invoke casts each
 * slot back to the type its kind expects. A wrong receiver type or slot type fails with a
 * ClassCastException at composition time, not at construction.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val fullWidth: Boolean,
    private val theme: Any?,
    private val options: Any?,
    private val state: Any?,
    private val origin: Any?,
    private val callback: Any?,
    private val locale: Any?
) {

    /**
     * Builds kind 0, the product-cell image. theme, options, state and origin fill the slots of
     * the same names, onSecondaryImageClick goes into callback, and onAnalyticsItemClicked goes
     * into locale.
     */
    constructor(
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        state: ProductState,
        origin: ScreenOrigin,
        fullWidth: Boolean,
        onSecondaryImageClick: (String) -> Unit,
        onAnalyticsItemClicked: (String) -> Unit
    ) : this(0, fullWidth, theme, options, state, origin, onSecondaryImageClick, onAnalyticsItemClicked)

    /**
     * Builds kind 1, the address form. fullWidth carries showErrorDialog, theme carries
     * localeTheme, options carries viewState, state carries serviceLocator, origin carries onBack,
     * callback carries showOverlay, and locale carries overrideTextIds. These slot names therefore
     * do not describe what kind 1 stores in them.
     */
    constructor(
        localeTheme: MutableState<AddressesTheme?>,
        viewState: MutableState<ViewState>,
        serviceLocator: AddOrEditAddressViewModel,
        showErrorDialog: Boolean,
        onBack: () -> Unit,
        showOverlay: MutableState<Boolean>,
        overrideTextIds: Locale
    ) : this(1, showErrorDialog, localeTheme, viewState, serviceLocator, onBack, showOverlay, overrideTextIds)

    /**
     * The receiver must be a BoxWithConstraintsScope for kind 0 and a PaddingValues for every
     * other kind. Both branches read composition locals, so this can only be called from inside a
     * composition.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        // Only 0 is matched explicitly. Any other value takes the address branch, but the public
        // constructors only ever produce 0 or 1.
        when (kind) {
            0 -> {
                // The box scope is kept so the children below can align themselves inside it
                // through with(boxScope).
                val boxScope = receiver as BoxWithConstraintsScope
                val theme = theme as ProductCellTheme?
                val options = options as ProductCellOptions
                val state = state as ProductState
                // Drawn first so the tags and buttons composed after it appear on top within the
                // same box. imageSwipeConfig is null whenever the theme is null.
                ProductCellImageContent(
                    imageSwipeConfig = theme?.imageSwipeConfig,
                    productCellOptions = options,
                    productState = state,
                    screenOrigin = origin as ScreenOrigin,
                    content = { ProductCellImageOverlay(theme, boxScope) }
                )
                // Only the first configured corner tag is shown
                LocalStyleProvider.current.infoConfig.cornerTagsV3.take(1).filterNotNull().forEach { tag ->
                    Box(modifier = tagAlignmentModifier(boxScope, tag.alignment)) {
                        // take(1) runs before filterNotNull. If the first configured entry is
                        // null, no corner tag is shown, even when later entries are non-null.
                        CornerTagContent(tag = tag, state = state)
                    }
                }
                // The action area is composed only when at least one button is enabled or the
                // state has overlay tags. For example, with both buttons disabled and no tags, the
                // whole block is skipped.
                if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled ||
                    state.imageOverlayTags.isNotEmpty()
                ) {
                    // In this kind, fullWidth is the flag passed to the product constructor. When
                    // it is true, layout of the actions is left to ProductCellActions, which
                    // receives both stored callbacks.
                    if (fullWidth) {
                        ProductCellActions(
                            modifier = with(boxScope) { Modifier.fillMaxWidth().align(Alignment.TopEnd) },
                            state = state,
                            theme = theme,
                            options = options,
                            origin = origin as ScreenOrigin,
                            onAddToWishlistClicked = { (callback as (String) -> Unit)(it.id) },
                            onAddToBasketClicked = { (locale as (String) -> Unit)(it.id) },
                            onSubscribeToRestockNotification = {}
                        )
                    } else {
                        // When fullWidth is false, a full-width row is pinned to the top end of
                        // the box, with the wishlist button at the start and the basket button at
                        // the end.
                        Row(
                            modifier = with(boxScope) { Modifier.fillMaxWidth().align(Alignment.TopEnd) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The wishlist button is drawn at a fixed icon size of 28. Its click
                            // goes to the function stored in callback.
                            if (options.isAddToWishlistEnabled) {
                                WishlistButton(
                                    productState = state,
                                    iconSize = 28,
                                    theme = theme,
                                    onClick = { (callback as (String) -> Unit)(it.id) }
                                )
                            }
                            // The weighted spacer takes all the free width, which pushes the
                            // basket button to the far end. It also keeps the basket button on the
                            // right when the wishlist button is absent.
                            Spacer(modifier = Modifier.weight(1f))
                            // The basket button's click goes to the function stored in locale.
                            if (options.isAddToBasketEnabled) {
                                AddToBasketButton(
                                    state = state,
                                    theme = theme,
                                    onClick = { (locale as (String) -> Unit)(it.id) }
                                )
                            }
                        }
                    }
                }
                // Every overlay tag is aligned to the same top-end corner with the same padding,
                // so several tags overlap rather than stack. Each tag uses its own label and
                // theme.
                state.imageOverlayTags.forEach {
                    ProductCellImageOverlayTag(
                        modifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
                            .padding(top = 16.dp, end = 8.dp),
                        text = it.label,
                        theme = it.theme
                    )
                }
            }

            else -> {
                // Each slot is cast back to the type that the kind-1 constructor stored in it. The
                // local variable names here reflect what each slot actually holds.
                val paddingValues = receiver as PaddingValues
                val addressesTheme = theme as MutableState<AddressesTheme?>
                val viewState = options as MutableState<ViewState>
                val viewModel = state as AddOrEditAddressViewModel
                val onBack = origin as () -> Unit
                val isCountryMenuExpanded = callback as MutableState<Boolean>
                val locale = locale as Locale

                // The handler is read from the composition and may be null. In that case no
                // message is displayed.
                val messageHandler = LocalMessageHandler.current
                // The addresses theme is resolved again from the theme config and info config on
                // every composition and written into the shared state. Everything below reads it
                // through addressesTheme.value, so any part of it may be null.
                addressesTheme.value = VennStyles.getTheme(
                    LocalThemeConfig.current.addressesTheme,
                    LocalInfoConfig.current,
                    ScreenConfigurations.Addresses
                ).theme as AddressesTheme?
                viewState.value.snackbar?.take()?.let { text ->
                    messageHandler?.showSnackbar(text)
                }
                // The same info config supplies the override strings used for every field label
                // below.
                val config = LocalInfoConfig.current
                // The scaffold padding from the receiver is applied first, then the theme's
                // margin, so the margin sits inside the insets.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .applyPadding(addressesTheme.value?.margin)
                ) {
                    // Vertical scrolling lets a long form stay reachable on short screens and
                    // while the keyboard is open.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // Inputs are drawn in the order the view state lists them. A type with no
                        // branch below is skipped, and every text field reports edits to
                        // viewModel.updateValue.
                        viewState.value.addressInputData.forEach { input ->
                            when (input.type) {
                                // Each label first tries the configured override string. Only when
                                // that returns null does it fall back to the bundled string
                                // resource.
                                AddressInputField.FIRSTNAME -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.FirstName)
                                        ?: stringResource(2131952381),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the last name, using its own override key and
                                // fallback resource.
                                AddressInputField.LASTNAME -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.LastName)
                                        ?: stringResource(2131953167),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the first address line.
                                AddressInputField.ADDRESS_1 -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.AddressLine1)
                                        ?: stringResource(2131951660),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the second address line.
                                AddressInputField.ADDRESS_2 -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.AddressLine2)
                                        ?: stringResource(2131951661),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the city.
                                AddressInputField.CIY -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.City)
                                        ?: stringResource(2131952131),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the state field.
                                AddressInputField.STATE -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.State)
                                        ?: stringResource(2131953721),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // Same pattern for the zip field.
                                AddressInputField.ZIP -> AddressTextField(
                                    theme = addressesTheme.value?.textField,
                                    label = overrideString(config, OverrideStringKey.Zip)
                                        ?: stringResource(2131953524),
                                    placeholderTheme = addressesTheme.value?.placeholder,
                                    input = input,
                                    onValueChange = viewModel::updateField
                                )

                                // The country field is disabled, so it takes no typing. Tapping
                                // the surrounding box sets the shared expanded flag, which opens
                                // the menu below.
                                AddressInputField.COUNTRY -> Box(
                                    modifier = Modifier.clickableWithoutRipple { isCountryMenuExpanded.value = true }
                                ) {
                                    // Measured so the dropdown matches the text field's width
                                    val fieldSize = remember { mutableStateOf(Size.Zero) }
                                    // Every placement records the field's pixel size. On the first
                                    // frame the size is still zero, so the menu width starts at
                                    // 0dp until the field has been positioned.
                                    AddressTextField(
                                        modifier = Modifier.onGloballyPositioned { fieldSize.value = it.size.toSize() },
                                        enabled = false,
                                        theme = addressesTheme.value?.textField,
                                        label = overrideString(config, OverrideStringKey.Country)
                                            ?: stringResource(2131952210),
                                        placeholderTheme = addressesTheme.value?.placeholder,
                                        input = input,
                                        onValueChange = viewModel::updateField,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                                    )
                                    // Closing the menu from outside writes false back into the
                                    // shared state that the constructor received.
                                    DropdownMenu(
                                        expanded = isCountryMenuExpanded.value,
                                        onDismissRequest = { isCountryMenuExpanded.value = false },
                                        modifier = Modifier.width(
                                            with(LocalDensity.current) { fieldSize.value.width.toDp() }
                                        )
                                    ) {
                                        // The menu items get the view model, the locale and the
                                        // expanded flag, so choosing a country can update the
                                        // model and close the menu.
                                        CountryMenuItems(viewModel, locale, isCountryMenuExpanded)
                                    }
                                }

                                // The phone field has its own composable. It gets the current
                                // country code from the view state and the country list from the
                                // repository.
                                AddressInputField.PHONE_NUMBER -> {
                                    // getInstance returns the library's shared PhoneNumberUtil, so
                                    // no new parser is built on each composition.
                                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                                    // Errors come from the input itself: isError is set whenever
                                    // input.isValid is false, and the input's error message is
                                    // shown alongside.
                                    PhoneNumberField(
                                        theme = addressesTheme.value?.textField,
                                        value = input.value,
                                        hintTheme = addressesTheme.value?.placeholder,
                                        config = LocalStyleProvider.current,
                                        detectedCountry = viewState.value.detectedCountry,
                                        shippingDestinations = viewModel.vennSharedPreferences.getShippingDestinations(),
                                        phoneUtil = phoneNumberUtil,
                                        isError = !input.isValid,
                                        errorMessage = input.errorMessage,
                                        onValueChange = { viewModel.updatePhoneNumber(it) },
                                        onPhoneCountryChange = viewModel::onPhoneCountryCodeChange
                                    )
                                }
                            }
                        }
                        // Tapping anywhere on the row toggles the default flag through the view
                        // model. The checkbox image only changes once the view state reflects the
                        // toggle.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableWithoutRipple { viewModel.onDefaultAddressToggle() }
                                .applyPadding(addressesTheme.value?.defaultCheckbox?.padding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // isDefault chooses between the selected and unselected checkbox
                            // images. With no checkbox theme, both choices are null.
                            val checkboxImage = if (viewState.value.isSetAsDefault) {
                                addressesTheme.value?.defaultCheckbox?.selected
                            } else {
                                addressesTheme.value?.defaultCheckbox?.unselected
                            }
                            // The image's URL and its theme come from the same checkbox entry.
                            RemoteImage(url = checkboxImage?.url ?: "", imageTheme = checkboxImage)
                            ThemedLabel(
                                modifier = Modifier.fillMaxWidth(),
                                text = addressesTheme.value?.defaultCheckbox?.message?.text ?: "",
                                theme = addressesTheme.value?.defaultCheckbox?.message
                            )
                        }
                        // Save hands the current view state, together with the value in fullWidth,
                        // to the view model. The button shows a loading state while
                        // viewState.isLoading is true.
                        ThemedLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = addressesTheme.value?.saveButton?.text ?: "",
                            theme = addressesTheme.value?.saveButton,
                            onClick = { viewModel.onSaveClick(viewState.value, fullWidth) },
                            isLoading = viewState.value.isLoading
                        )
                        // Discard only calls the onBack function passed to the kind-1 constructor.
                        // It does not touch the view model or the view state.
                        ThemedLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = addressesTheme.value?.discardButton?.text ?: "",
                            theme = addressesTheme.value?.discardButton,
                            onClick = { onBack() }
                        )
                    }
                }
            }
        }
    }
}
