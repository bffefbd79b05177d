/*
 * Holds an address form's state as a StateFlow of ViewState for the UI to collect. On creation it
 * blocks to read the stored locale's country into the selected country code. fillFromAddress fills
 * the nine fields first, either from a saved customer address matched by id or as a blank form.
 * updateField then edits that list through copy-on-write updates.
 */
package address2

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import app.listing.compose.DeferredInvoker
import app.address2.AddressRepository
import app.locale.LocaleDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import app.config.VennConfig
import preferences.VennSharedPreferences
import strings.StringHelper
import resources.ResourceProvider

class AddressFormViewModel(
	val vennConfig: VennConfig,
	@JvmField val resourceProvider: ResourceProvider,
	@JvmField val vennSharedPreferences: VennSharedPreferences,
	internal val addressRepository: AddressRepository,
	internal val localeDataStore: LocaleDataStore,
	internal val stringHelper: StringHelper
) : ViewModel() {

	@JvmField val uiState = MutableStateFlow(
		ViewState(
			hasWidgetsLoaded = false,
			addressInputData = listOf(),
			isLoading = false,
			error = null,
			radioGroupCountCountries = 1,
			selectedCountryCode = "",
			detectedCountry = null
		)
	)

	val state: StateFlow<ViewState> = uiState

	/** The form's state under the name the submit action updates it by (the same flow as [uiState]). */
	val mutableUiState: MutableStateFlow<ViewState> get() = uiState
	
	/**
	 * Set only when fillFromAddress finds a matching address; it stays empty for a blank form.
	 */
	internal var selectedAddressId: String = ""

	init {
		// Blocks until the country of the stored locale is known.
		val detectedCountry = runBlocking { loadCountry() }
		// detectedCountry in the state stays null; only selectedCountryCode gets the loaded value.
		uiState.update { it.copy(selectedCountryCode = detectedCountry) }
	}

	fun fillFromAddress(id: String?) {
		// A missing customer, a missing address list or no address with this id all fall through
		// to the blank form below, and selectedAddressId is left unchanged.
		val address = vennSharedPreferences.getCustomer()?.addresses?.firstOrNull { it.id == id }
			?: return uiState.update { viewState ->
				viewState.copy(
					addressInputData = buildList {
						// These are the same nine fields in the same order as the filled branch,
						// each empty, marked valid and with no error message.
						add(AddressFieldState(ConfigValue.FIRSTNAME, "", true, ""))
                        add(AddressFieldState(ConfigValue.LASTNAME, "", true, ""))
                        add(AddressFieldState(ConfigValue.ADDRESS_1, "", true, ""))
                        add(AddressFieldState(ConfigValue.ADDRESS_2, "", true, ""))
                        add(AddressFieldState(ConfigValue.CIY, "", true, ""))
                        add(AddressFieldState(ConfigValue.STATE, "", true, ""))
                        add(AddressFieldState(ConfigValue.ZIP, "", true, ""))
                        add(AddressFieldState(ConfigValue.COUNTRY, "", true, ""))
                        add(AddressFieldState(ConfigValue.PHONE_NUMBER, "", true, ""))
					}
				)
			}

		selectedAddressId = id!!
		uiState.update { viewState ->
			viewState.copy(
				addressInputData = buildList {
					// Null address parts become empty strings, so every field always holds a
					// non-null value.
					add(AddressFieldState(ConfigValue.FIRSTNAME, address.firstName.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.LASTNAME, address.lastName.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.ADDRESS_1, address.addressLine1.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.ADDRESS_2, address.addressLine2.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.CIY, address.city.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.STATE, address.province.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.ZIP, address.zip.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.COUNTRY, address.country.orEmpty(), true, ""))
                    add(AddressFieldState(ConfigValue.PHONE_NUMBER, address.phoneNumber.orEmpty(), true, ""))
				}
			)
		}
	}

	
	/**
	 * Replaces the value of every field whose type matches and clears validation on all fields. If
	 * no field matches, as before fillFromAddress, only the flags are reset. For example, editing
	 * ZIP also clears an error shown on PHONE_NUMBER.
	 */
	fun updateField(value: String, type: ConfigValue) {
		uiState.update { viewState ->
			viewState.copy(
				addressInputData = viewState.addressInputData.map {
					if (it.type == type) {
						it.copy(value = value, isValid = true, errorMessage = "")
					} else {
						it.copy(isValid = true, errorMessage = "")
					}
				}
			)
		}
	}

	/**
	 * Takes only the first emitted locale; an empty flow or a null country yields an empty string.
	 */
	private suspend fun loadCountry(): String {
		return localeDataStore.locale.firstOrNull()?.country ?: ""
	}

	/** The phone field's edit (app.ui.content.ScreenContentLambda kind 1): the PHONE_NUMBER field's value. */
	fun updatePhoneNumber(value: String) = updateField(value, ConfigValue.PHONE_NUMBER)

	/** The dialling code chosen in the phone field (e.g. "44"); a code that isn't a number keeps the current one. */
	fun onPhoneCountryCodeChange(code: String?) {
		uiState.update { it.copy(phoneCountryCode = code?.toIntOrNull() ?: it.phoneCountryCode) }
	}

	/** The default-address row: flips isSetAsDefault. */
	fun onDefaultAddressToggle() {
		uiState.update { it.copy(isSetAsDefault = !it.isSetAsDefault) }
	}

	/**
	 * The save button: the form's own check (DeferredInvoker kind 1) marks empty fields and saves
	 * the selected address when [isEditMode], else a new one, only when every field is valid.
	 */
	fun onSaveClick(viewState: ViewState, isEditMode: Boolean) {
		DeferredInvoker(this, isEditMode, mutableStateOf(viewState)).invoke()
	}

}
