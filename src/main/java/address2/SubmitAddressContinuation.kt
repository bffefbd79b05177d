/*
 * Turns the submitted form fields into an AddressModel and saves it, updating an existing address
 * in edit mode or creating a new one otherwise, with the results collected by
 * SaveAddressCollector. Any exception from the save marks loading finished and queues a snackbar.
 */
package address2

import android.telephony.PhoneNumberUtils
import com.dorravex.model.api.customers.AddressModel
import app.action.SingleUseHolder
import kotlinx.coroutines.flow.update
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneRegions
import com.dorravex.android.R
import address2.ConfigValue as FieldType
import address2.AddressResponseCollector as SaveAddressCollector

internal suspend fun AddressFormViewModel.submitAddressContinuation(viewState: ViewState, isEditMode: Boolean) {
        val fields = viewState.addressInputData
        val phoneNumber = fields.firstOrNull { it.type == FieldType.PHONE_NUMBER }
        // Every field type looked up with first must be present, otherwise NoSuchElementException
        // is thrown before the try block and escapes this function; only the phone field is
        // optional.
        val address1 = fields.first { it.type == FieldType.ADDRESS_1 }.value
        val address2 = fields.first { it.type == FieldType.ADDRESS_2 }.value
        val city = fields.first { it.type == FieldType.CIY }.value
        val country = fields.first { it.type == FieldType.COUNTRY }.value
        val firstName = fields.first { it.type == FieldType.FIRSTNAME }.value
        val lastName = fields.first { it.type == FieldType.LASTNAME }.value
        val state = fields.first { it.type == FieldType.STATE }.value
        val zip = fields.first { it.type == FieldType.ZIP }.value
        val addressModel = AddressModel(
                address_1 = address1,
                address_2 = address2,
                address_3 = null,
                city = city,
                country = country,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = if (phoneNumber?.value != null) {
                    // Uses the country code in the current uiState, not the one in the passed
                    // snapshot, to pick the region for E.164 formatting.
                    PhoneNumberUtils.formatNumberToE164(
                            phoneNumber.value,
                            PhoneRegions.getInstance().getRegionCodeForCountryCode(uiState.value.phoneCountryCode)
                    )
                } else null,
                province = state,
                zip = zip
        )

        try {
            // Edit mode targets selectedAddressId and passes 0 to the collector, while creation
            // passes 1.
            if (isEditMode)
                addressRepository.updateAddress(
                        isDefaultAddress = viewState.isSetAsDefault,
                        addressId = selectedAddressId,
                        addressModel = addressModel
                ).collect(SaveAddressCollector(this, 0))
            else addressRepository.createAddress(
                    isDefaultAddress = viewState.isSetAsDefault,
                    addressModel = addressModel
            ).collect(SaveAddressCollector(this, 1))
        }catch (e : Exception){
            e.printStackTrace()
            // Clears loading so the form can be used again, and shows the could-not-save message.
            uiState.update {
                it.copy(
                        isLoading = false,
                        snackbar = SingleUseHolder(stringHelper.getString(R.string.could_not_save_address))
                )
            }
        }
    }

/** Saves the submitted form [viewState]: the selected address when [isEditMode], else a new one. */
suspend fun AddressFormViewModel.submitAddress(viewState: ViewState, isEditMode: Boolean) =
    submitAddressContinuation(viewState, isEditMode)
