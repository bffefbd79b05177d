/*
 * Draws the login and sign-up screen in Jetpack Compose from the view state and the theme
 * composition locals, and reports every user action through callbacks instead of holding screen
 * state itself. LoginScreen picks the login or signup theme from the current auth state, works out
 * the selected and unselected tab themes, and hands everything to LoginBoxContent. LoginBoxContent
 * stacks, from top to bottom, the background, the logo, the tab switcher, the input fields, the
 * checkboxes, the legal text, the main action button and the guest link. The only local state is
 * the per-field password visibility toggle. Field edits, tab switches, checkbox taps and link taps
 * all go back to the caller, which must feed the changes back in through a new ViewState.
 */
package app.login

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import app.compose.screens.ThemedImage
import app.config.InfoConfigProvider as VennConfigImpl
import app.customer.PreferencesStorage
import app.date.DateTextField
import labels.LabelWithDefaults as Label
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalConfig as LocalVennConfig
import app.ui.modifiers.padding
import app.phone.PhoneTextField
import app.ui.modifiers.applyBackgroundColor as background
import preferences.VennSharedPreferences
import app.screen.screenHeightDp
import androidx.compose.ui.res.stringResource as getStringResource
import app.ui.common.TextFieldGroup
import app.ui.common.TextFieldLeadingIcon
import app.ui.modifiers.noRippleClickable as clickableItem
import app.ui.common.getPasswordIcon
import auth2.ViewState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.HyperlinkStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.LinkStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.login.LoginTheme
import kotlin.math.roundToInt

/**
 * The vertical gap placed between every direct child of the main column, such as the logo row, the
 * tab row, each input field and the buttons.
 */
private val rowSpacing = 14.dp

/**
 * Stateless entry point: the caller owns the ViewState and must rebuild it from the callbacks.
 * onPreferenceChange receives the tab the user picked, onValueChange receives the field's input
 * data together with its new text, onUpdateCheckboxList receives the tapped checkbox's position in
 * uiState.checkboxList, and buttonLinker receives the LinkConfig of a tapped legal link.
 */
@Composable
fun LoginScreen(
    uiState: ViewState,
    buttonLinker: (LinkConfig) -> Unit,
    vennSharedPreferences: VennSharedPreferences,
    onPreferenceChange: (AuthScreenState) -> Unit,
    onValueChange: (UserTextFieldInputData, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSkipForNowClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onUpdateCheckboxList: (Int) -> Unit,
    onPhoneCountryCodeChange: (String?) -> Unit,
) {

    // LoginBoxContent is declared as an extension on BoxWithConstraintsScope, so it can only be
    // called inside this full-screen BoxWithConstraints content lambda.
    BoxWithConstraints(
        modifier =
            Modifier.fillMaxSize(),
        content = {

            val signupTheme = LocalThemeConfig.current.signupTheme[VennStyles.Cardano]
            val loginTheme = LocalThemeConfig.current.loginTheme[VennStyles.Cardano]

            val activeTheme = when(uiState.authScreenState) {
                // Only the Login state uses the login theme; Signup and any other AuthScreenState
                // use the signup theme. Either theme can be null when the map has no entry for the
                // key, and every later read goes through null-safe calls for that reason.
                AuthScreenState.Login -> loginTheme
                else -> signupTheme
            }

            val focusHandler = LocalFocusManager.current

            // Tab themes come from the signup theme first, then the login theme, then the active theme.
            val selectedTheme = if (signupTheme?.selectedButton != null) signupTheme.selectedButton
                ?: signupTheme.defaultTabButtonTheme(true)
            else if (loginTheme != null) loginTheme.selectedButton
                ?: loginTheme.defaultTabButtonTheme(true)
            else activeTheme?.generateTabButtonTheme(uiState.authScreenState == AuthScreenState.Signup)

            val unselectedTheme = if (signupTheme?.selectedButton != null) signupTheme.unselectedButton
                ?: signupTheme.defaultTabButtonTheme(false)
            else if (loginTheme != null) loginTheme.unselectedButton
                ?: loginTheme.defaultTabButtonTheme(false)
            else activeTheme?.generateTabButtonTheme(uiState.authScreenState == AuthScreenState.Signup)

            LoginBoxContent(
                activeTheme = activeTheme,
                signupTheme = signupTheme,
                unselectedTheme = unselectedTheme,
                uiState = uiState,
                buttonLinker = buttonLinker,
                onForgotPasswordClick = onForgotPasswordClick,
                focusHandler = focusHandler,
                onLoginClick = onLoginClick,
                onSignUpClick = onSignUpClick,
                onSkipForNowClick = onSkipForNowClick,
                selectedTheme = selectedTheme,
                onValueChange = onPreferenceChange,
                onInputValueChange = onValueChange,
                vennSharedPreferences = vennSharedPreferences,
                onPhoneCountryCodeChange = onPhoneCountryCodeChange,
                loginTheme = loginTheme,
                onCheckBoxClick = onUpdateCheckboxList
            )
        }
    )
}

/**
 * Lays out the screen's whole content from the resolved themes. Tapping a tab, the forgot-password
 * link, login or sign-up first clears focus, so the keyboard closes and the focused field is
 * released before the caller changes state. What appears depends on uiState.authScreenState: the
 * legal text built from the string resource and the main action button change with it, and the
 * guest link is always shown.
 */
@Composable
private fun BoxWithConstraintsScope.LoginBoxContent(
    activeTheme: LoginTheme?,
    signupTheme: LoginTheme?,
    unselectedTheme: LabelTheme?,
    uiState: ViewState,
    buttonLinker: (LinkConfig) -> Unit,
    onForgotPasswordClick: () -> Unit,
    focusHandler: FocusManager,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onSkipForNowClick: () -> Unit,
    selectedTheme: LabelTheme?,
    onValueChange: (AuthScreenState) -> Unit,
    onInputValueChange: (UserTextFieldInputData, String) -> Unit,
    vennSharedPreferences: VennSharedPreferences,
    onPhoneCountryCodeChange: (String?) -> Unit,
    loginTheme: LoginTheme?,
    onCheckBoxClick: (Int) -> Unit
){
    // A screen-wide background URL from the theme config takes priority. The active theme's own
    // background image is used only when that URL is null.
    if(LocalThemeConfig.current.loginBackgroundImageUrl != null)
        ThemedImage(url = LocalThemeConfig.current.loginBackgroundImageUrl,
            contentScale = ContentScale.FillBounds)
    else if (activeTheme?.backgroundImage?.url != null) {
        // This path passes the whole image theme as well as its URL and stretches the image to
        // fill the screen.
        ThemedImage(
            modifier = Modifier.fillMaxSize(),
            url = activeTheme.backgroundImage?.url,
            contentScale = ContentScale.FillBounds,
            imageTheme = activeTheme.backgroundImage
        )
    }

    // Top padding is a quarter of the screen height, converted to pixels.
    val topPadding = with(LocalDensity.current) { (screenHeightDp() * 0.25f).dp.toPx() }.roundToInt()

    // The top padding in pixels goes in as the first Padding argument. For example, a screen
    // height of 800 dp gives 200 dp, which becomes 400 px at density 2.0. The children are spaced
    // by rowSpacing and centred vertically in the space that is left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Padding(topPadding, 24, 0, 24)),
        verticalArrangement = Arrangement.spacedBy(rowSpacing, alignment = Alignment.CenterVertically)
        , content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    content = {
                        if (signupTheme?.logo != null)
                            ThemedImage(
                                url = signupTheme.logo?.url,
                                imageTheme = signupTheme.logo,
                                crossfade = false,
                            )
                        else LocalThemeConfig.current.homepageTheme?.logoOverride(0)?.let {
                            ThemedImage(
                                url = it.url,
                                crossfade = false,
                            )
                        }
                    }
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(
                            signupTheme?.selectedButton?.borderStyle?.cornerRadius ?: 8)
                        )
                        .background(unselectedTheme?.backgroundColor ?: "#F7F7F7")
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Label(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            text = LocalInfoConfig.current.getOverrideString(OverrideStringKey.SignUp) ?: getStringResource(R.string.sign_up),
                            theme = (if(uiState.authScreenState == AuthScreenState.Signup) selectedTheme else unselectedTheme)?.copy(
                                textAlignment = LabelAlignment.Center,
                                padding = Padding(16, 0, 16, 0)
                            ),
                            onClick = {
                                focusHandler.clearFocus()
                                onValueChange(AuthScreenState.Signup)
                            },
                        )

                        Label(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            text = LocalInfoConfig.current.getOverrideString(OverrideStringKey.Login) ?: getStringResource(R.string.login),
                            theme = (if(uiState.authScreenState == AuthScreenState.Login) selectedTheme else unselectedTheme)?.copy(
                                textAlignment = LabelAlignment.Center,
                                padding = Padding(16, 0, 16, 0)
                            ),
                            onClick = {
                                focusHandler.clearFocus()
                                onValueChange(AuthScreenState.Login)
                            },
                        )
                    }
                )

                uiState.userInputInfo.forEach { data ->
                    when (data.type) {
                        // Each entry in userInputInfo becomes one field, chosen by its type. Types
                        // other than PHONE, DATE and TEXT draw nothing. Every edit is sent back
                        // through onInputValueChange together with the original data, so the
                        // caller can tell which field changed.
                        UserTextFieldInputType.PHONE -> {

                            // getInstance returns libphonenumber's shared PhoneNumberUtil, so
                            // calling it on every recomposition does not create a new parser.
                            val phoneUtil = PhoneNumberUtil.getInstance()

                            // The cast requires vennSharedPreferences to be a PreferencesStorage;
                            // any other implementation makes the cast throw ClassCastException
                            // while this screen is composed. A country change is reported
                            // separately through onPhoneCountryCodeChange, not through the value
                            // callback.
                            PhoneTextField(
                                theme = activeTheme?.generateTextFieldTheme(),
                                hintTheme = activeTheme?.generateHintLabelTheme(),
                                value = data.value,
                                config = LocalVennConfig.current,
                                detectedCountry = uiState.detectedCountry,
                                onPhoneCountryChange = onPhoneCountryCodeChange,
                                shippingDestinations = (vennSharedPreferences as PreferencesStorage).shippingDestinations,
                                phoneUtil = phoneUtil,
                                isError = !data.isValid,
                                errorMessage = data.errorMessage,
                                onValueChange = { value ->
                                    onInputValueChange(data, value)
                                }
                            )
                        }

                        // Unlike the other fields, the date field always shows the fixed
                        // invalid-date-format message when data.isValid is false and ignores
                        // data.errorMessage.
                        UserTextFieldInputType.DATE -> {
                            // The picker title and the cancel text come from string resources, not
                            // from the theme.
                            DateTextField(
                                value = data.value,
                                theme = activeTheme?.generateTextFieldTheme(),
                                onValueChange = { value ->
                                    onInputValueChange(data, value)
                                },
                                isError = !data.isValid,
                                errorMessage = getStringResource(R.string.invalid_start_date_format),
                                placeholder = data.placeholder,
                                hintStyle = activeTheme?.generateHintLabelTheme(),
                                showIcon = activeTheme?.useIconInTextField ?: false,
                                pickerTitle = getStringResource(R.string.select_date_title),
                                cancelButtonText = getStringResource(R.string.cancel_text)
                            )
                        }

                        // data.purpose controls several settings together. A PASSWORD field is
                        // masked, uses the password keyboard, shows Done on the IME key and gets a
                        // show/hide trailing icon. Any other purpose shows plain text, uses the
                        // text keyboard and shows Next, so focus moves on to the following field.
                        UserTextFieldInputType.TEXT -> {
                            // Each TEXT field gets its own remembered toggle, which starts false,
                            // so passwords are masked when they first appear. The toggle is held
                            // by the composition, not by ViewState, so the caller never sees it.
                            var showPassword by remember { mutableStateOf(false) }
                            // Capitalization is set to Words for every TEXT field, password fields
                            // included. The leading icon is chosen by TextFieldLeadingIcon from
                            // the field's own data.
                            TextFieldGroup(
                                value = data.value,
                                theme = activeTheme?.generateTextFieldTheme(),
                                enabled = !uiState.isLoginLoading && !uiState.isSignUpLoading,
                                isError = !data.isValid,
                                errorMessage = data.errorMessage,
                                placeholder = data.placeholder,
                                onValueChange = { value ->
                                    onInputValueChange(data, value)
                                },
                                hintStyle = activeTheme?.generateHintLabelTheme(),
                                showIcon = activeTheme?.useIconInTextField ?: false,
                                visualTransformation = if (!showPassword && data.purpose == UserTextFieldPurpose.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Words,
                                    keyboardType = if (data.purpose == UserTextFieldPurpose.PASSWORD) KeyboardType.Password else KeyboardType.Text,
                                    imeAction = if (data.purpose == UserTextFieldPurpose.PASSWORD) ImeAction.Done else ImeAction.Next
                                ),
                                leadingIcon = {
                                    TextFieldLeadingIcon(data)
                                },
                                trailingIcon = if(data.purpose == UserTextFieldPurpose.PASSWORD) {
                                    {
                                        // Flipping showPassword recomposes the field. The mask is
                                        // removed or put back through visualTransformation, and
                                        // getPasswordIcon swaps the icon to match.
                                        IconButton(onClick = { showPassword = !showPassword }) {
                                            // The icon has a null content description, so
                                            // accessibility services do not announce it.
                                            Icon(
                                                imageVector = getPasswordIcon(showPassword),
                                                contentDescription = null
                                            )
                                        }
                                    }
                                } else null,
                            )
                        }

                        else -> {}
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(2.dp, alignment = Alignment.CenterVertically),
                    content = {
                        uiState.checkboxList.forEachIndexed { index, item ->
                           val checkboxTheme = when(uiState.authScreenState) {
                                 // Checkbox themes are matched to checkbox items by position in
                                 // the theme list of the current state's theme. For example, three
                                 // checkboxes with two themes give the first two items their
                                 // themes, and getOrNull returns null for the third.
                                 AuthScreenState.Login -> loginTheme?.checkboxListTheme?.getOrNull(index)
                                 else -> signupTheme?.checkboxListTheme?.getOrNull(index)
                            }
                            // A checkbox with no matching theme is not rendered at all, so the
                            // number of visible checkboxes is the smaller of the item count and
                            // the theme count.
                            checkboxTheme?.let {
                                // The whole row is tappable and reports only the index. The
                                // checked look comes from item.isChecked in uiState, so the row
                                // changes only after the caller updates checkboxList.
                                Row(
                                    modifier = Modifier
                                        .clickableItem { onCheckBoxClick(index) }
                                        .fillMaxWidth()
                                        .padding(it.padding),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        ThemedImage(
                                            modifier = Modifier.size(25.dp),
                                            url = if (item.isChecked) {
                                                // Checked and unchecked states are shown only by
                                                // swapping between the theme's two image URLs; there
                                                // is no platform checkbox widget.
                                                it.selected?.url
                                            } else it.unselected?.url,
                                            imageTheme = null
                                        )
                                        Label(
                                            modifier = Modifier.fillMaxWidth(),
                                            text = it.message?.text ?: "",
                                            theme = it.message
                                        )
                                    }
                                )
                            }
                        }
                    }
                )


                when(activeTheme?.legalLabelStyle?.hyperlinkStyle) {

                    // The legal text is built here only when no hyperlink style is configured,
                    // whether because the theme, its legalLabelStyle or the hyperlink style itself
                    // is null. The links are then added in code with fixed LinkStyle values.
                    null -> {
                        // Legal text is built only in the Signup state; in every other state it is
                        // null, so nothing is drawn.
                        val signupLegal = when (uiState.authScreenState) {
                            // The terms and privacy URLs come from the app config and fall back to
                            // empty strings when they are null.
                            AuthScreenState.Signup -> {
                                // The signup_privacy_policy resource is formatted with the app
                                // name followed by the terms-of-service URL and the privacy-policy
                                // URL, in that order.
                                val privacyPolicy = getStringResource(R.string.signup_privacy_policy,
                                    getStringResource(R.string.app_name),
                                    (LocalVennConfig.current as VennConfigImpl).infoConfig.termsOfServiceUrl ?: "",
                                    (LocalVennConfig.current as VennConfigImpl).infoConfig.privacyPolicyUrl ?: "")

                                // The formatted string still contains HTML markup at this point;
                                // it is converted to plain text further down.
                                privacyPolicy
                            }
                            else -> null
                        }

                        // In Login and other non-Signup states signupLegal is null, so this branch
                        // draws no legal label.
                        if (signupLegal != null) {

                            // Html.fromHtml with flags 0 turns the markup into a Spanned. toString
                            // then drops all spans, so the label shows only the plain text, and
                            // links exist only through the hyperlinkStyle given below.
                            val formattedText = Html.fromHtml(signupLegal, 0)
                            // The config URLs are read again so that each LinkConfig can open the
                            // matching page as a NativeWebPage.
                            val termsOfServiceUrl = (LocalVennConfig.current as VennConfigImpl).infoConfig.termsOfServiceUrl ?: ""
                            // An empty privacy URL still creates a link entry, and that LinkConfig
                            // is passed unchanged to buttonLinker.
                            val privacyPolicyUrl = (LocalVennConfig.current as VennConfigImpl).infoConfig.privacyPolicyUrl ?: ""

                            // When legalLabelStyle exists but has no hyperlink style, it is copied
                            // and given two links. When it is null, a grey 14-size fallback
                            // LabelTheme is built with its own link values. In both cases the
                            // links use black underlined text, and taps go to buttonLinker.
                            Label(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = formattedText.toString(),
                                theme = activeTheme?.legalLabelStyle?.copy(
                                    hyperlinkStyle = HyperlinkStyle(
                                        listOf(
                                            LinkStyle(
                                                LinkConfig(type = LinkConfigType.NativeWebPage, payload = termsOfServiceUrl),
                                                21,
                                                41
                                            ),
                                            LinkStyle(
                                                LinkConfig(type = LinkConfigType.NativeWebPage, payload = privacyPolicyUrl),
                                                14,
                                                79
                                            )
                                        ),
                                        VennTextStyle(
                                            fontStyle = "regular",
                                            fontSize = 14,
                                            textColor = "#000000",
                                            textDecoration = VennTextDecoration.Underline
                                        )
                                    )
                                ) ?: LabelTheme(
                                    textStyle = VennTextStyle(
                                        fontStyle = "regular",
                                        fontSize = 14,
                                        textColor = "#7a7a7a"
                                    ),
                                    hyperlinkStyle = HyperlinkStyle(
                                        listOf(
                                            LinkStyle(
                                                LinkConfig(type = LinkConfigType.NativeWebPage, payload = termsOfServiceUrl),
                                                21,
                                                41
                                            ),
                                            LinkStyle(
                                                LinkConfig(type = LinkConfigType.NativeWebPage, payload = privacyPolicyUrl),
                                                14,
                                                113
                                            )
                                        ),
                                        VennTextStyle(
                                            fontStyle = "regular",
                                            fontSize = 14,
                                            textColor = "#000000",
                                            textDecoration = VennTextDecoration.Underline
                                        )
                                    )
                                ),
                                onLinkClick = { buttonLinker(it.toLinkConfig()) }
                            )
                        }
                    }

                    else -> {
                        // When the theme supplies its own hyperlink style, that style is used as
                        // it stands, in every auth state. The text is the SignupLegal override
                        // string, or, if none is set, the signup_legal resource formatted with the
                        // app name.
                        Label(
                            text = LocalInfoConfig.current.getOverrideString(OverrideStringKey.SignupLegal)
                                ?: getStringResource(
                                    R.string.signup_legal,
                                    getStringResource(R.string.app_name)
                                ),
                            onLinkClick = { buttonLinker(it.toLinkConfig()) },
                            theme = activeTheme?.legalLabelStyle,
                        )
                    }
                }

                when (uiState.authScreenState) {
                    // The Login state shows an end-aligned forgot-password link above the login
                    // button. Each label's text comes from the matching theme button's text, or
                    // from a string resource when that text is absent.
                    AuthScreenState.Login -> {
                        // The theme's alignment and padding are replaced by copy, so whatever
                        // alignment the theme sets for this link, it is always drawn end-aligned.
                        Label(
                            modifier = Modifier.fillMaxWidth(),
                            text = activeTheme?.forgotPasswordButton?.text ?: getStringResource(R.string.forgot_password),
                            onClick = {
                                focusHandler.clearFocus()
                                onForgotPasswordClick()
                            },
                            theme = activeTheme?.forgotPasswordButton?.copy(
                                textAlignment = LabelAlignment.End,
                                padding = Padding(8, 0, 8, 0)
                            )
                        )
                        // The button shows its loading state while uiState.isLoginLoading is true.
                        // Nothing here blocks repeated taps; onLoginClick fires on every click.
                        Label(
                            onClick = {
                                focusHandler.clearFocus()
                                onLoginClick()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            theme = activeTheme?.loginButton?.copy(
                                textAlignment = LabelAlignment.Center,
                                padding = Padding(14, 0, 14, 0)
                            ),
                            isLoading = uiState.isLoginLoading,
                            text = activeTheme?.loginButton?.text ?: getStringResource(id = R.string.login),
                        )
                    }
                    // The Signup state shows only the sign-up button, with its loading state tied
                    // to isSignUpLoading. Any other AuthScreenState shows no main action button.
                    AuthScreenState.Signup -> {
                        // The text falls back to the same sign_up resource used by the tab, unless
                        // the theme's signupButton text is set.
                        Label(
                            onClick = {
                                focusHandler.clearFocus()
                                onSignUpClick()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            theme = activeTheme?.signupButton?.copy(
                                textAlignment = LabelAlignment.Center,
                                padding = Padding(14, 0, 14, 0)
                            ),
                            isLoading = uiState.isSignUpLoading,
                            text = activeTheme?.signupButton?.text ?: getStringResource(id = R.string.sign_up),
                        )
                    }
                    else -> {}
                }

                val guestStyle = activeTheme?.guestButton ?: defaultGuestButtonTheme()

                Label(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    onClick = onSkipForNowClick,
                    text = activeTheme?.guestButton?.text ?: getStringResource(R.string.continue_as_guest),
                    theme = guestStyle.copy(
                        textAlignment = LabelAlignment.Center,
                        padding = Padding(14, 0, 14, 0)
                    ),
                )
        }
    )
}

/**
 * The link a label reports for a tapped hyperlink: the label tags it with the link type and
 * annotates it with the payload (the page's URL here).
 */
private fun AnnotatedString.Range<String>.toLinkConfig() =
    LinkConfig(type = LinkConfigType.entries.firstOrNull { it.toString() == tag } ?: LinkConfigType.NONE, payload = item)

/**
 * Used when the active theme has no guestButton: muted grey 14-size text on a background whose
 * alpha byte is 00. At the call site its alignment and padding are replaced by copy, so only the
 * text style and background from here take effect.
 */
private fun defaultGuestButtonTheme() = LabelTheme(
    textAlignment = LabelAlignment.Center,
    padding = Padding(8, 0, 0, 0),
    textStyle = VennTextStyle(
        fontStyle = "medium",
        fontSize = 14,
        textColor = "#8F8F8F",
        ),
    backgroundColor = "#00FFFFFF",
)
