/*
 * Builds a registration request from the form inputs and opt-in checkboxes. It passes every result
 * of the repository's register flow to AuthResultHandler, and collectLatest cancels handling of an
 * older result when a newer one arrives.
 */
package auth2

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorravex.model.api.customers.CustomerRegisterRequestModel
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.theme.basket.CheckBoxStatus
import kotlinx.coroutines.flow.collectLatest

class RegisterRequestFlow(
    private val firstName: UserTextFieldInputData?,
    private val lastName: UserTextFieldInputData?,
    private val email: UserTextFieldInputData?,
    private val password: UserTextFieldInputData?,
    private val phone: UserTextFieldInputData?,
    private val viewModel: AuthViewModel,
    private val newsletterOptIn: CheckBoxStatus?,
    private val smsOptIn: CheckBoxStatus?
) {
    suspend operator fun invoke() {
        // Null inputs pass through as null fields. A missing newsletter or SMS checkbox counts as
        // subscribed, since isChecked falls back to true.
        val request = CustomerRegisterRequestModel(
            firstName = firstName?.value,
            lastName = lastName?.value,
            email = email?.value,
            password = password?.value,
            mobilePhone = phone?.value?.let {
                // The phone is formatted to E.164 using the region for the country code in auth
                // state; for example, code 44 maps to region GB. PhoneNumberUtils returns null for
                // an invalid number, and an absent phone leaves mobilePhone null.
                val phoneUtil = PhoneNumberUtil.getInstance()
                PhoneNumberUtils.formatNumberToE164(
                    it, phoneUtil.getRegionCodeForCountryCode(viewModel.authState.value.phoneCountryCode)
                )
            },
            isEmailSubscribed = newsletterOptIn?.isChecked ?: true,
            isSmsSubscribed = smsOptIn?.isChecked ?: true
        )

        viewModel.customerRepository.register(customerRegisterRequestModel = request).collectLatest {
            AuthResultHandler(viewModel)(it)
        }
    }
}
