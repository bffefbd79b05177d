/*
 * The composables ComposeScreenContent calls with its own Composer (the decompiled call form: the
 * arguments, then the composer and the $changed/$default words), each drawing the tree's composable
 * for it: Kotlin source can't hand a Composer to a @Composable, so each body is a composable lambda
 * invoked with that composer. Also the plain (non-composable) helpers of the same file: the corner
 * tag placement, the search bar's background and border, the start screen's item list and the
 * login content's scroll.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import alignment.toAlignment
import app.compose.bridge.ComposeUiNodes
import app.compose.screens.ThemedImage
import app.customer.PreferencesStorage
import app.flow.renderBasketControls
import app.lazy.LazyItemContent
import app.links.AppNavigator
import app.login.LoginScreen as LoginForm
import app.onboarding.StartScreenItem
import app.plp.ui.NavigationBarLeading as NavigationBar
import app.plp.ui.SearchBarWithFocus as SearchBar
import app.product.tags.ProductCornerTag
import app.product.wishlist.WishlistButton
import app.ui.border.applyBorderStyle
import app.ui.modifiers.applyBackgroundColor
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.datasource.cache.Cache
import auth2.AuthViewModel
import auth2.ViewState as AuthViewState
import com.dorravex.model.config.Alignment as ConfigAlignment
import com.dorravex.model.config.FooterLink
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.coroutines.flow.update
import preferences.VennSharedPreferences
import video.VideoPlayer as VideoView

@Suppress("UNCHECKED_CAST")
private fun draw(content: @Composable () -> Unit, composer: Composer) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * A product image of the image swiper (invoked with the page's modifier, image url, composer and
 * flags): full width, as tall as [scope]'s width times the cell theme's height multiplier (1 when
 * unset), scaled by [contentScale] when one is given.
 */
@Suppress("UNUSED_PARAMETER")
class ProductCellImageContent(
    private val scope: BoxWithConstraintsScope,
    private val theme: ProductCellTheme?,
    private val contentScale: ContentScale?,
    kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The image at the theme's own scale (the product cell image of the basket and wishlist cell). */
    constructor(theme: ProductCellTheme?, scope: BoxWithConstraintsScope, kind: Int) : this(scope, theme, null, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = p1 as Modifier
        val url = p2 as String?
        draw({
            ThemedImage(
                modifier = modifier.fillMaxWidth().height(scope.maxWidth * (theme?.heightMultiplier ?: 1.0f)),
                url = url,
                imageTheme = theme?.image,
                contentScale = contentScale,
            )
        }, p3 as Composer)
        return Unit
    }
}

/** The corner tag [tag] of [state] (ProductCornerTag), placed by [modifier]. */
@Suppress("UNUSED_PARAMETER")
fun CornerTagContent(modifier: Modifier, tag: CornerTag, state: ProductState, composer: Composer, changed: Int) =
    draw({ ProductCornerTag(modifier, tag, state) }, composer)

/** [scope]'s alignment of a corner tag: the top corner its config [alignment] names. */
fun cornerAligned(scope: BoxScope, alignment: ConfigAlignment?): Modifier =
    with(scope) { Modifier.align(alignment.toAlignment()) }

/** The wishlist heart of a product cell (WishlistButton) at [size]; [isCompact] changes nothing. */
@Suppress("UNUSED_PARAMETER")
fun ProductWishlistCell(
    modifier: Modifier?, state: ProductState, isCompact: Boolean, size: Float, theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = draw({ WishlistButton(modifier ?: Modifier, state, size.toInt(), theme, onClick) }, composer)

/**
 * The add-to-basket control of a product cell (renderBasketControls with the basket on): a tap
 * hands the product to [onAddToBasket]; [onQuantityUpdated] is the picker's callback.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductBasketCell(
    changed: Int, defaults: Int, state: ProductState, theme: ProductCellTheme?, onAddToBasket: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit, composer: Composer, modifier: Modifier?,
) = draw({
    renderBasketControls(
        modifier ?: Modifier, state, ProductCellOptions(isAddToBasketEnabled = true), theme, onQuantityUpdated,
        onAddToBasket, onAddToBasket
    )
}, composer)

/** [modifier] with the search bar's background [color] and [border]. */
fun withBackgroundAndBorder(modifier: Modifier, color: String?, border: BorderStyle?): Modifier =
    modifier.applyBackgroundColor(color, border).applyBorderStyle(border)

/** The search field of the navigation bar (SearchBarWithFocus) in the row it is called in. */
@Suppress("UNUSED_PARAMETER")
fun SearchBarWithFocus(
    router: AppNavigator, value: TextFieldValue, onSearchBarClick: (Boolean) -> Unit, onValueChanged: (String) -> Unit,
    placeholder: String, focusRequester: FocusRequester, focusRequested: Boolean, internalPadding: Padding?,
    onSearchClicked: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = draw({
    with(ComposeUiNodes.RowScopeInstance) {
        SearchBar(
            router, value, onSearchBarClick, onValueChanged, placeholder, focusRequester, focusRequested,
            internalPadding, onSearchClicked
        )
    }
}, composer)

/** The navigation bar's leading buttons (NavigationBarLeading). */
@Suppress("UNUSED_PARAMETER")
fun NavigationBarLeading(theme: NavigationBarTheme, router: AppNavigator, composer: Composer, changed: Int) =
    draw({ NavigationBar(theme, router) }, composer)

/** The start screen's items as a list of full-width images; a tap hands the item on. */
@Composable
private fun StartScreenItems(items: List<StartScreenItem>, onItemClicked: (StartScreenItem) -> Unit, mode: Int) {
    val content = remember(items, mode) { LazyItemContent(mode, items) }
    LazyColumn {
        items(items.size) { position ->
            Box(Modifier.clickable { onItemClicked(items[position]) }) {
                content(this@items, position)
            }
        }
    }
}

/** The Euler start screen: the items' themed images, each tappable. */
@Suppress("UNUSED_PARAMETER")
internal fun EulerStartScreen(items: List<StartScreenItem>, onItemClicked: (StartScreenItem) -> Unit, composer: Composer, changed: Int) =
    draw({ StartScreenItems(items, onItemClicked, 0) }, composer)

/** The start screen of any other style: the items' square images, each tappable. */
@Suppress("UNUSED_PARAMETER")
internal fun StartScreenList(items: List<StartScreenItem>, onItemClicked: (StartScreenItem) -> Unit, composer: Composer, changed: Int) =
    draw({ StartScreenItems(items, onItemClicked, 1) }, composer)

/** The Tao start screen: the start screen (AppHelpers.StartScreen) with its guest, login and sign-up clicks. */
@Suppress("UNUSED_PARAMETER")
internal fun TaoStartScreen(
    items: List<StartScreenItem>, theme: com.dorravex.model.theme.startscreen.StartScreenTheme?, media3Cache: Cache,
    onPrimaryClick: () -> Unit, onGuestClick: () -> Unit, onLoginClick: () -> Unit, onSignupClick: () -> Unit,
    composer: Composer, changed: Int,
) = app.helpers.AppHelpers.StartScreen(items, theme, media3Cache, onGuestClick, onLoginClick, onSignupClick, composer, 0)

/** The gallery's video: looping and muted as given, pausable with controls; a tap opens [link]. */
@Suppress("UNUSED_PARAMETER")
fun VideoPlayer(
    modifier: Modifier?, url: String, loop: Boolean, muted: Boolean, autoPlay: Boolean, cache: Cache, pausable: Boolean,
    link: LinkConfig?, onClick: (() -> Unit)?, onLinkClick: (Any?) -> Unit, onError: Any?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = draw({
    VideoView(
        modifier = modifier ?: Modifier,
        url = url,
        loop = loop,
        muted = muted,
        cache = cache,
        showControls = pausable,
        onClick = link?.let { { onLinkClick(it) } },
    )
}, composer)

/** One line of [text] in [color] (Text), the other text settings at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun LinkText(
    text: String, modifier: Modifier, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = draw({ Text(text = text, modifier = modifier, color = color) }, composer)

/** A footer link's tap: hands the link's type and payload to [onLink]. */
@Suppress("UNUSED_PARAMETER")
class ClickAction(kind: Int, private val onLink: (Any?, Any?) -> Unit, private val link: FooterLink) : () -> Unit {
    override fun invoke() {
        onLink(link.type, link.payload)
    }
}

/** The login form's skip action: hands the screen the view model shows (login or sign-up) to [openTerms]. */
@Suppress("UNUSED_PARAMETER")
class LoginAction(private val openTerms: (Any?) -> Unit, private val viewModel: AuthViewModel, kind: Int) : () -> Unit {
    override fun invoke() {
        openTerms(viewModel.authState.value.authScreenState)
    }
}

/** The login content's scroll: the column scrolls vertically. */
fun ModifierTransform(kind: Int): @Composable Modifier.() -> Modifier = { verticalScroll(rememberScrollState()) }

/** The dialling code picked in the phone field, as LoginFragment sets it. */
fun AuthViewModel.onPhoneCountryCodeChange(code: Int) {
    stateFlow.update { it.copy(phoneCountryCode = code) }
}

/** The app's preferences file (venn_shared_preferences), as the app component opens it. */
@Composable
private fun rememberPreferences(): VennSharedPreferences {
    val context = LocalContext.current
    return remember(context) {
        PreferencesStorage(context.getSharedPreferences("venn_shared_preferences", Context.MODE_PRIVATE))
    }
}

/**
 * The login form (app.login.LoginScreen) with the view model's handlers: field values go to
 * [onValueChange] by field id and the phone field's dialling code to [onPhoneCountryCodeChange]
 * as a number (0 when none), as LoginFragment hands them on.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginScreen(
    uiState: AuthViewState, buttonLinker: (LinkConfig) -> Unit, vennSharedPreferences: VennSharedPreferences,
    onPreferenceChange: (AuthScreenState) -> Unit, onValueChange: (String, String) -> Unit,
    onForgotPasswordClick: () -> Unit, onSkipForNowClick: () -> Unit, onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit, onUpdateCheckboxList: (Int) -> Unit, onPhoneCountryCodeChange: (Int) -> Unit,
    composer: Composer, changed: Int,
) = draw({
    LoginForm(
        uiState, buttonLinker, vennSharedPreferences, onPreferenceChange, { data, value -> onValueChange(data.id, value) },
        onForgotPasswordClick, onSkipForNowClick, onLoginClick, onSignUpClick, onUpdateCheckboxList,
        { code -> onPhoneCountryCodeChange(code?.toIntOrNull() ?: 0) }
    )
}, composer)

/** The Hypatia login form: the login form without tab, checkbox or phone handlers. */
@Suppress("UNUSED_PARAMETER")
fun LoginBoxContent(
    uiState: AuthViewState, buttonLinker: (LinkConfig) -> Unit, onValueChange: (String, String) -> Unit,
    onForgotPasswordClick: () -> Unit, onLoginClick: () -> Unit, onSignUpClick: () -> Unit,
    onSkipForNowClick: () -> Unit, composer: Composer, changed: Int,
) = draw({
    LoginForm(
        uiState, buttonLinker, rememberPreferences(), {}, { data, value -> onValueChange(data.id, value) },
        onForgotPasswordClick, onSkipForNowClick, onLoginClick, onSignUpClick, {}, {}
    )
}, composer)

/** The Germain login form: the login form with the checkbox list, without tab or phone handlers. */
@Suppress("UNUSED_PARAMETER")
fun LoginFormContent(
    uiState: AuthViewState, buttonLinker: (LinkConfig) -> Unit, onValueChange: (String, String) -> Unit,
    onSkipForNowClick: () -> Unit, onForgotPasswordClick: () -> Unit, onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit, onUpdateCheckboxList: (Int) -> Unit, composer: Composer, changed: Int,
) = draw({
    LoginForm(
        uiState, buttonLinker, rememberPreferences(), {}, { data, value -> onValueChange(data.id, value) },
        onForgotPasswordClick, onSkipForNowClick, onLoginClick, onSignUpClick, onUpdateCheckboxList, {}
    )
}, composer)

/** The login form of the other styles: with the login/sign-up tabs, without checkbox or phone handlers. */
@Suppress("UNUSED_PARAMETER")
fun AuthContent(
    uiState: AuthViewState, onPreferenceChange: (AuthScreenState) -> Unit, onValueChange: (String, String) -> Unit,
    onForgotPasswordClick: () -> Unit, onSkipForNowClick: () -> Unit, onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit, composer: Composer, changed: Int,
) = draw({
    LoginForm(
        uiState, {}, rememberPreferences(), onPreferenceChange, { data, value -> onValueChange(data.id, value) },
        onForgotPasswordClick, onSkipForNowClick, onLoginClick, onSignUpClick, {}, {}
    )
}, composer)
