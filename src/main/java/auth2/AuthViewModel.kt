/*
 * Holds the state of a combined login, signup and password-recovery form and turns user actions
 * into validated submissions. buildFormFields fills the single state flow with input fields and
 * unchecked checkboxes for the chosen screen. updateFieldValue and toggleCheckbox then edit those
 * lists as copies. Each submit method first calls validateFields, which rewrites every field's
 * isValid and error and reports whether all pass. Only then does a submit raise a loading flag and
 * launch its flow on Dispatchers.IO in viewModelScope, so the work is cancelled with the
 * ViewModel. Styles and the theme that drives optional fields are fixed once in init.
 */
package auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.CustomerAccountRepository
import app.analytics3.VennAnalyticsTracker
import app.config.InfoConfigProvider
import app.helpers.ImagePreloader
import app.locale.LocaleDataStore
import app.product.api.ProductApi
import app.helpers2.AppUtils
import com.dorravex.android.R
import auth.VennAuth0
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.basket.CheckBoxType
import com.dorravex.model.theme.login.AuthScreenState
import com.dorravex.model.theme.login.LoginTheme
import app.config.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import preferences.VennSharedPreferences
import resources.ResourceProvider
import strings.StringHelper

/**
 * vennConfig must also implement InfoConfigProvider, because init casts it and a failing cast
 * throws ClassCastException during construction.
 */
class AuthViewModel(
    val customerRepository: CustomerAccountRepository,
    val vennSharedPreferences: VennSharedPreferences,
    private val vennAuth0: VennAuth0,
    @JvmField val analyticsRepository: VennAnalyticsTracker,
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    preloader: ImagePreloader,
    private val localeDataStore: LocaleDataStore,
    @JvmField val stringHelper: StringHelper,
    val cartRepository: ProductApi,
    val authService: AuthService,
) : ViewModel() {
    /**
     * Every change goes through update with copy, so collectors of authState always receive a new
     * ViewState. It starts on the Login screen with empty lists until buildFormFields runs.
     */
    @JvmField
    val stateFlow = MutableStateFlow(
        ViewState(
            isLoginLoading = false,
            isSignUpLoading = false,
            isLoading = false,
            authScreenState = AuthScreenState.Login,
            userInputInfo = emptyList(),
            checkboxList = emptyList()
        )
    )
    /**
     * Read-only view for the UI; only this class writes to the flow.
     */
    val authState = stateFlow.asStateFlow()
    private val styles: VennStyles
    /**
     * Theme behind the checkbox list on Login and PasswordRecovery; signupFormTheme is the one behind
     * the optional phone field, the custom fields and the checkbox list on Signup. When a theme is
     * null, its extras are left out.
     */
    private val loginTheme: LoginTheme?
    private val signupFormTheme: LoginTheme?

    init {
        val infoConfigProvider = vennConfig as InfoConfigProvider
        val signupTheme = infoConfigProvider.getThemeConfig().signupTheme[VennStyles.Cardano]
        val loginTheme = infoConfigProvider.getThemeConfig().loginTheme[VennStyles.Cardano]
        val signupBackgroundImageUrl = signupTheme?.backgroundImage?.url
        val loginThemeBackgroundImageUrl = loginTheme?.backgroundImage?.url
        val loginScreenLogoImageUrl = infoConfigProvider.getThemeConfig().loginBackgroundImageUrl
        // Warms the image cache for the Cardano signup and login backgrounds and the login logo;
        // any of these URLs may be null when the theme or image is absent.
        preloader.preload(
            listOf(
                signupBackgroundImageUrl,
                loginThemeBackgroundImageUrl,
                loginScreenLogoImageUrl
            )
        )
        // stateFlow was just created with AuthScreenState.Login, so this always resolves the
        // LoginScreen style and the Signup branch is not taken during construction.
        styles = when (stateFlow.value.authScreenState) {
            AuthScreenState.Signup -> VennStyles.getStyle(infoConfigProvider.getInfoConfig(), ScreenConfigurations.SignupScreen)
            else -> VennStyles.getStyle(infoConfigProvider.getInfoConfig(), ScreenConfigurations.LoginScreen)
        }
        // Relies on the same initial Login state, so loginTheme holds the login theme for the
        // resolved style; signupFormTheme holds the theme used for Signup.
        this.loginTheme = when (stateFlow.value.authScreenState) {
            AuthScreenState.Signup -> infoConfigProvider.getThemeConfig().signupTheme[styles]
            else -> infoConfigProvider.getThemeConfig().loginTheme[styles]
        }
        signupFormTheme = infoConfigProvider.getThemeConfig().signupTheme[VennStyles.getStyle(infoConfigProvider.getInfoConfig(), ScreenConfigurations.SignupScreen)]
    }

    /**
     * The returned Job is not kept, so the work runs until it finishes or until viewModelScope is
     * cancelled when the ViewModel is cleared.
     */
    fun launchBackgroundJob() {
        viewModelScope.launch(Dispatchers.IO) {
            SignupDataLoader(this@AuthViewModel).loadSignupData()
        }
    }

    fun requestPasswordReset() {
        if (validateFields(AuthScreenState.PasswordRecovery)) {
            // Null when the form has no EMAIL field; nothing is then rejected, so validation
            // passes and null is handed on.
            val emailObject = authState.value.userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.EMAIL }
            viewModelScope.launch(Dispatchers.IO) {
                UserTextSubmitCoroutine(emailObject, this@AuthViewModel)()
            }
        }
    }

    fun submitLogin() {
        // Read before validation, but validation changes only isValid and error, never value, so
        // these snapshots still hold the checked text.
        val userInputInfo = authState.value.userInputInfo.filter { it.purpose == UserTextFieldPurpose.EMAIL || it.purpose == UserTextFieldPurpose.PASSWORD }
        val emailObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.EMAIL }
        val passwordObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.PASSWORD }
        if (validateFields(AuthScreenState.Login)) {
            // Raised before the coroutine starts, so the UI can show progress at once.
            stateFlow.update {
                it.copy(isLoginLoading = true)
            }
            // Both clientId and domain must be non-empty to take LoginSubmitFlow; if either is
            // empty, LoginRequestFlow runs instead.
            if (vennAuth0.clientId.isNotEmpty() && vennAuth0.domain.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    LoginSubmitFlow(this@AuthViewModel, emailObject, passwordObject)()
                }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    LoginRequestFlow(emailObject, passwordObject, this@AuthViewModel)()
                }
            }
        }
    }

    /**
     * Every lookup uses firstOrNull, so any field or checkbox the theme did not produce is null,
     * and only the first match of each purpose or type counts.
     */
    fun submitSignup() {
        val userInputInfo = authState.value.userInputInfo
        val emailObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.EMAIL }
        val passwordObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.PASSWORD }
        val firstNameObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.FIRSTNAME }
        val lastNameObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.LASTNAME }
        val phoneObject = userInputInfo.firstOrNull { it.purpose == UserTextFieldPurpose.PHONE_NUMBER }
        val checkList = authState.value.checkboxList
        val subscribeNewsLetter = checkList.firstOrNull { it.type == CheckBoxType.EmailMarketing }
        val vennCash = checkList.firstOrNull { it.type == CheckBoxType.SignUpLoyalty }
        val termsAndConditions = checkList.firstOrNull { it.type == CheckBoxType.TermsAndConditions }

        if (validateFields(AuthScreenState.Signup)) {
            // A missing TermsAndConditions checkbox does not block signup. When it is present but
            // unchecked, the method returns silently, with no loading flag and no error.
            if (termsAndConditions == null || termsAndConditions.isChecked) {

                stateFlow.update {
                    it.copy(isSignUpLoading = true)
                }
                // Same Auth0 test as login. The Auth0 path receives only email, password and
                // names; the phone and both checkbox choices reach only RegisterRequestFlow.
                if (vennAuth0.clientId.isNotEmpty() && vennAuth0.domain.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        RegisterSubmitFlow(this@AuthViewModel, emailObject, passwordObject, lastNameObject, firstNameObject)()
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        RegisterRequestFlow(firstNameObject, lastNameObject, emailObject, passwordObject, phoneObject, this@AuthViewModel, subscribeNewsLetter, vennCash)()
                    }
                }
            }
        }
    }
    
    /**
     * Replaces both lists outright, so any values typed earlier are discarded. The order is first
     * name, last name, optional phone, theme custom fields (type defaulting to TEXT, options to
     * empty), then email and password. Login and PasswordRecovery get only email and password.
     */
    fun buildFormFields(preferences: AuthScreenState) {
        // Every themed checkbox starts unchecked. A null theme or list yields no checkboxes, which
        // also means signup needs no terms acceptance.
        val formTheme = if (preferences == AuthScreenState.Signup) signupFormTheme else loginTheme
        val checkBoxList = formTheme?.checkboxListTheme?.map { CheckBoxStatus(false, it.type) } ?: emptyList()
        val userInputInfoList = mutableListOf<UserTextFieldInputData>()

        if (preferences == AuthScreenState.Signup) {
            userInputInfoList.apply {
                // Add First Name
                add(
                    UserTextFieldInputData(
                        placeholder = stringHelper.getString(R.string.first_name),
                        type = UserTextFieldInputType.TEXT,
                        purpose = UserTextFieldPurpose.FIRSTNAME,
                        title = "",
                        value = "",
                        isValid = true,
                        errorMessage = ""
                    )
                )

                // Add Last Name
                add(
                    UserTextFieldInputData(
                        placeholder = stringHelper.getString(R.string.last_name),
                        type = UserTextFieldInputType.TEXT,
                        purpose = UserTextFieldPurpose.LASTNAME,
                        title = "",
                        value = "",
                        isValid = true,
                        errorMessage = ""
                    )
                )

                // Conditionally add Phone Number
                if (formTheme?.availableTextFields?.defaultFields?.phoneNumber == true) {
                    // Added only when the theme flag is exactly true; null or false leaves it out.
                    add(
                        UserTextFieldInputData(
                            placeholder = stringHelper.getString(R.string.phone_number),
                            type = UserTextFieldInputType.PHONE,
                            purpose = UserTextFieldPurpose.PHONE_NUMBER,
                            title = "",
                            value = "",
                            isValid = true,
                            errorMessage = ""
                        )
                    )
                }

                // Add Custom Fields
                formTheme?.availableTextFields?.customFields?.forEach { customField ->
                    add(
                        UserTextFieldInputData(
                            id = customField.id,
                            title = customField.title,
                            placeholder = customField.placeholder,
                            type = customField.type ?: UserTextFieldInputType.TEXT,
                            value = "",
                            options = customField.options ?: emptyList(),
                            isValid = true,
                            errorMessage = ""
                        )
                    )
                }
            }
        }

        // Email and Password (applies to both auth screen states)
        userInputInfoList.apply {
            // Added on every screen and always after any signup fields.
            add(
                UserTextFieldInputData(
                    placeholder = stringHelper.getString(R.string.email),
                    type = UserTextFieldInputType.TEXT,
                    purpose = UserTextFieldPurpose.EMAIL,
                    value = "",
                    isValid = true,
                    errorMessage = ""
                )
            )
            add(
                UserTextFieldInputData(
                    placeholder = stringHelper.getString(R.string.password),
                    type = UserTextFieldInputType.TEXT,
                    purpose = UserTextFieldPurpose.PASSWORD,
                    value = "",
                    isValid = true,
                    errorMessage = ""
                )
            )
        }

        // Sets the screen and both lists in one update, so collectors never see a new screen
        // paired with old fields.
        stateFlow.update {
            it.copy(
                authScreenState = preferences,
                checkboxList = checkBoxList,
                userInputInfo = userInputInfoList
            )
        }
    }

    /**
     * Flips only the checkbox at index. For example, index 1 on [false, false] gives [false,
     * true]. An index outside the list matches nothing and leaves it unchanged.
     */
    fun toggleCheckbox(index: Int) {
        stateFlow.update { currentState ->
            currentState.copy(
                checkboxList = currentState.checkboxList.mapIndexed { i, checkbox ->
                    when (i) {
                        index -> checkbox.copy(isChecked = !checkbox.isChecked)
                        else -> checkbox
                    }
                }
            )
        }
    }

    /**
     * Every field whose id equals the given id gets the new value and is marked valid until the
     * next validation; its error text is left as it was.
     */
    fun updateFieldValue(id: String, value: String) {
        stateFlow.update { currentState ->
            currentState.copy(
                userInputInfo = currentState.userInputInfo.map {
                    if (it.id == id) {
                        it.copy(value = value, isValid = true)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Rewrites isValid and error for every field in one update, then reads the new state, so the
     * result reflects exactly the checks just made.
     */
    private fun validateFields(authScreenState: AuthScreenState): Boolean {
        stateFlow.update { currentState ->
            currentState.copy(
                userInputInfo = currentState.userInputInfo.map {
                    when (it.purpose) {
                        UserTextFieldPurpose.EMAIL -> {
                            // Regex to verify that e-mail entered is valid/correctly formatted
                            if (Regex("^[\\w!#$%&\u2019*+/=?`{|}~^-]+(?:\\.[\\w!#$%&\u2019*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}$").matches(it.value)) {
                                it.copy(isValid = true)
                            } else {
                                it.copy(isValid = false, errorMessage = "Field is not Correct")
                            }
                        }
                        UserTextFieldPurpose.PASSWORD -> {
                            // An empty password fails on Login and Signup; in PasswordRecovery any
                            // value, even an empty one, passes.
                            if (authScreenState != AuthScreenState.PasswordRecovery && it.value.isEmpty()) {
                                    it.copy(isValid = false, errorMessage = "Field is not Correct")
                            } else {
                                it.copy(isValid = true)
                            }
                        }
                        UserTextFieldPurpose.PHONE_NUMBER -> {
                            // The phone is checked only on Signup with the theme flag true;
                            // otherwise it is always valid, even when empty.
                            if (authScreenState == AuthScreenState.Signup && signupFormTheme?.availableTextFields?.defaultFields?.phoneNumber == true) {
                                // Do country specific phone validation
                                // Construct a FullPhoneNumber
                                val phoneNumber: String = "${currentState.phoneCountryCode}${it.value}"
                                // phoneCountryCode comes from state, and libphonenumber maps the
                                // numeric code to a region, for example 1 to "US" and an unknown
                                // code to "ZZ". The number string above joins the code and the
                                // digits with no plus sign.
                                val regionCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(currentState.phoneCountryCode)
                                if (AppUtils.isValidPhoneNumber(phoneNumber, regionCode)) {
                                    it.copy(isValid = true)
                                } else {
                                    it.copy(isValid = false, errorMessage = "The phone number is incorrect")
                                }
                            } else {
                                it.copy(isValid = true)
                            }
                        }
                        else -> {
                            // Covers names and every field whose purpose is none of the above: an
                            // empty value fails only on Signup, and any non-empty value passes.
                            if (authScreenState == AuthScreenState.Signup && it.value.isEmpty()) {
                                it.copy(isValid = false, errorMessage = "Field is not Correct")
                            } else {
                                it.copy(isValid = true)
                            }
                        }
                    }
                }
            )
        }
        // Also true for an empty field list, so a submit made before buildFormFields passes
        // validation with null field objects.
        return authState.value.userInputInfo.all { it.isValid }
    }

    companion object {
        /**
         * Runs once a sign-in or sign-up has gone through: the basket is synced again for the
         * signed-in customer, and isLoading stays true until that is done (ResetStateCollector);
         * its end sets isLoggedIn, which LoginFragment takes as the signal to leave the screen.
         */
        @JvmStatic
        fun initialize(viewModel: AuthViewModel) {
            viewModel.stateFlow.update { it.copy(isLoading = true) }
            viewModel.launchBackgroundJob()
        }
    }
}
