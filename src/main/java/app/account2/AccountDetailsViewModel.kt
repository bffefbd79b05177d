/*
 * Holds the account details form as a single state flow and turns it into a customer update. Input
 * loading starts in a coroutine at construction, while the stored country is read synchronously.
 * updateField edits one input. submit validates every input in that state, then, if all pass and
 * any changed, sends the names, an E.164 phone and custom-field metadata to the repository,
 * handing each emitted result to ResultStateHandler.
 */
package app.account2

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.CountryResolver
import app.address2.CustomerAccountRepository
import app.locale.LocaleDataStore
import preferences.VennSharedPreferences
import resources.ResourceProvider
import strings.StringHelper
import app.helpers2.AppUtils
import app.config.VennConfig
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorravex.model.api.customers.CustomerUpdatableData
import com.dorravex.model.api.customers.CustomerUpdateRequestModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import java.util.Locale

class AccountDetailsViewModel(
    private val vennSharedPreferences: VennSharedPreferences,
    val config: VennConfig,
    val resourceProvider: ResourceProvider,
    val customerRepository: CustomerAccountRepository,
    val localeResolver: CountryResolver,
    private val localeDataStore: LocaleDataStore,
    @JvmField val stringHelper: StringHelper
) : ViewModel() {

    /**
     * Only this class writes the state; other classes such as ValidateEmailAction read it through
     * uiStateHolder.
     */
    @JvmField
    internal val uiState = MutableStateFlow(
        AccountDetailsViewState(emptyList(), 1, "", false, Locale.getDefault(), null)
    )
    val uiStateHolder: StateFlow<AccountDetailsViewState> = uiState.asStateFlow()
    internal val _customer = vennSharedPreferences.customer

    init {
        // The launched coroutine runs after init has moved on, so input loading may finish after
        // detectedCountry is already set.
        viewModelScope.launch { loadUserInputs() }
        // runBlocking holds the constructing thread until the stored country is loaded, so the
        // state has it before init ends.
        val cc = runBlocking { localeDataStore.load() }
        uiState.update { it.copy(detectedCountry = cc ?: "") }
    }

    fun submit() {
        // Validation rewrites each input's isValid and errorMessage; fields of other purposes pass
        // through unchanged.
        uiState.update {
            it.copy(
                userInputInfo = it.userInputInfo.map { uInput ->
                    when (uInput.purpose) {
                        UserTextFieldPurpose.PHONE_NUMBER -> {
                            // An empty phone is optional: a blank value counts as valid and is
                            // later sent as a null phone.
                            if (uInput.value.isBlank()) {
                                uInput.copy(isValid = true)
                            } else {
                                // The dialling code in phoneCountryCode is mapped to a region for
                                // the check, e.g. 44 gives "GB" and 1 gives "US".
                                val countryCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(it.phoneCountryCode)
                                if (AppUtils.isValidPhoneNumber(uInput.value, countryCode)) {
                                    uInput.copy(isValid = true)
                                } else {
                                    uInput.copy(isValid = false, errorMessage = "The phone number is incorrect")
                                }
                            }
                        }

                        UserTextFieldPurpose.FIRSTNAME,
                        UserTextFieldPurpose.LASTNAME -> {
                            // Whitespace-only names count as blank and fail.
                            if (uInput.value.isBlank())
                                uInput.copy(isValid = false, errorMessage = "This field cannot be empty")
                            else
                                uInput.copy(isValid = true)
                        }

                        else -> uInput
                    }
                }
            )
        }
        // Reads back the state just validated above, so the checks below see the new isValid
        // flags.
        val state = uiStateHolder.value
        val userInputStates = state.userInputInfo
        // Any invalid field stops the submit here and leaves its error message in the state; with
        // all fields valid but none changed, no request is sent.
        if (userInputStates.all { it.isValid }) {
            if (userInputStates.any { it.hasChanged }) {
                uiState.update { it.copy(isSubmitting = true) }
                // FIRSTNAME and LASTNAME must each be in the input list, since first
                // throws NoSuchElementException otherwise.
                // PHONE_NUMBER is left out with Einstein addresses.
                val firstName = userInputStates.first { it.purpose == UserTextFieldPurpose.FIRSTNAME }.value
                val lastName = userInputStates.first { it.purpose == UserTextFieldPurpose.LASTNAME }.value
                val phoneNumber = userInputStates.firstOrNull { it.purpose == UserTextFieldPurpose.PHONE_NUMBER }?.value ?: ""

                val accountDetailsTheme = (VennStyles.getTheme(
                    config.getThemeConfig().accountDetailsTheme,
                    config.getInfoConfig(),
                    ScreenConfigurations.AccountDetails
                ).theme as AccountDetailsTheme?)
                // Custom fields that carry a metadata key are sent along as customer metadata
                val fieldMetadata = LinkedHashMap<String, String>()
                // A missing theme or custom field list leaves the map empty; each custom field
                // with a metadataKey needs an input with the same id, or first throws.
                // LinkedHashMap keeps the theme's field order.
                accountDetailsTheme?.defaultTextFields?.customFields?.forEach { fieldConfig ->
                    fieldConfig.metadataKey?.let { metadataKey ->
                        val data = userInputStates.first { it.id == fieldConfig.id }
                        fieldMetadata[metadataKey] = data.value
                    }
                }
                // The request runs on the IO dispatcher and uses the state snapshot taken before
                // launch, so later edits do not change what is sent.
                viewModelScope.launch(Dispatchers.IO) {
                    customerRepository.updateCustomer(
                        CustomerUpdateRequestModel(
                            customer = CustomerUpdatableData(
                                firstName = firstName,
                                lastName = lastName,
                                phone = phoneNumber.takeIf{it.isNotBlank()}?.let {
                                    // The phone is formatted with the same region used in
                                    // validation, e.g. "07700 900123" with code 44 becomes
                                    // "+447700900123".
                                    PhoneNumberUtils.formatNumberToE164(
                                        phoneNumber,
                                        PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(state.phoneCountryCode)
                                    )
                                }
                            ),
                            metadata = fieldMetadata

                        )
                    ).collectLatest { (ResultStateHandler(this@AccountDetailsViewModel, null) as suspend (Any?) -> Unit)(it) }
                }
            }
        }
    }


    fun updateField(id: String, value: String) {
        // Editing a field marks it valid, which clears its error until the next submit re-checks
        // it; an unknown id changes nothing.
        uiState.update { state ->
            state.copy(
                userInputInfo = state.userInputInfo.map {
                    if (it.id == id) {
                        it.copy(
                            value = value,
                            isValid = true
                        )
                    } else it
                }
            )
        }
    }

}
