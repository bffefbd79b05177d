/*
 * Fills the account details form fields with the current customer's values. Inside one
 * uiState.update, it resolves the screen theme, builds the list of text field descriptions and
 * copies that list into the state together with the resolved locale. The fixed fields come first
 * in a set order: email, first name, last name and, when allowed, phone. Fields defined by the
 * theme follow them. A null customer leaves every value empty.
 */
package app.account2

import app.config.InfoConfigProvider
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.UserTextFieldInputData
import com.dorravex.model.shared.UserTextFieldInputType
import com.dorravex.model.shared.UserTextFieldPurpose
import com.dorravex.model.shared.UserTextFieldSourceType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlinx.coroutines.flow.update

internal suspend fun AccountDetailsViewModel.loadUserInputs() {
    // StateFlow.update may run this lambda again if the state changes concurrently, so the list is
    // rebuilt from the current config each time.
    uiState.update { state ->
        val user = _customer
        val theme = (config as InfoConfigProvider).getThemeConfig().let { themeConfig ->
            VennStyles.getTheme(themeConfig.accountDetailsTheme, config.getInfoConfig(), ScreenConfigurations.AccountDetails)
        }
        val userInputInfo = buildList {
            // The email field takes its hint from the ad_your_details_title string and, unlike the
            // other fields, sets no content description.
            add(
                UserTextFieldInputData(
                    title = stringHelper.getString(R.string.ad_your_details_title),
                    type = UserTextFieldInputType.TEXT,
                    purpose = UserTextFieldPurpose.EMAIL,
                    value = user?.email ?: "",
                    isValid = true,
                    errorMessage = ""
                )
            )
            add(
                UserTextFieldInputData(
                    title = stringHelper.getString(R.string.create_profile_fistname_hint),
                    type = UserTextFieldInputType.TEXT,
                    purpose = UserTextFieldPurpose.FIRSTNAME,
                    value = user?.firstName ?: "",
                    originalValue = user?.firstName ?: "",
                    isValid = true,
                    errorMessage = ""
                )
            )
            add(
                UserTextFieldInputData(
                    title = stringHelper.getString(R.string.cp_custom_field_lastname),
                    type = UserTextFieldInputType.TEXT,
                    purpose = UserTextFieldPurpose.LASTNAME,
                    value = user?.lastName ?: "",
                    originalValue = user?.lastName ?: "",
                    isValid = true,
                    errorMessage = ""
                )
            )
            // Phone is added unless the Addresses screen is mapped to the Einstein style; a
            // missing map entry is null, which is not Einstein, so phone is included.
            if (config.getInfoConfig().screenConfigurations[ScreenConfigurations.Addresses] != VennStyles.Einstein) {
                add(
                    UserTextFieldInputData(
                        title = stringHelper.getString(R.string.cp_custom_field_phone),
                        type = UserTextFieldInputType.PHONE,
                        purpose = UserTextFieldPurpose.PHONE_NUMBER,
                        value = user?.phoneNumber ?: "",
                        originalValue = user?.phoneNumber ?: "",
                        isValid = true,
                        errorMessage = ""
                    )
                )
            }
            // When the theme has no defaultTextFields or no customFields, no fields are added
            // after the fixed ones.
            val defaultFields = (theme.theme as AccountDetailsTheme?)?.defaultTextFields

            val list = defaultFields
                ?.customFields

            // Each custom field reads its value and content description from customer metadata
            // under its metadataKey, giving an empty string when the key or metadata is absent.
            list?.forEach { value ->
                add(
                    UserTextFieldInputData(
                        id = value.id,
                        title = value.title,
                        placeholder = value.placeholder,
                        type = value.type ?: UserTextFieldInputType.TEXT,
                        value = user?.metadata?.get(value.metadataKey) ?: "",
                        originalValue = user?.metadata?.get(value.metadataKey) ?: "",
                        options = value.type.let { type ->
                            when (type) {
                                // Options are chosen from the raw type, so a field with a null
                                // type is displayed as TEXT but goes to the else branch and uses
                                // its own options. For example, a STORE_STOCK SELECT field with
                                // locations named A, unnamed and B gets the options [A, B]. A null
                                // result becomes an empty list.
                                UserTextFieldInputType.SINGLE_SELECT -> {
                                    // Store stock sourced fields list the configured store locations
                                    if (value.source?.type == UserTextFieldSourceType.STORE_LOCATION) {
                                        config.getInfoConfig().storeStockConfig?.locations?.mapNotNull { it.locationName }
                                    } else {
                                        value.options
                                    }
                                }
                                else -> {
                                    value.options
                                }
                            }
                        } ?: emptyList(),
                        isValid = true,
                        errorMessage = ""
                    )
                )
            }
        }

        // Only the inputs and the locale change, and all other fields carry over from the current
        // state.
        state.copy(
            userInputInfo = userInputInfo,
            currentLocale = localeResolver.resolveLocale(config.getInfoConfig())
        )
    }
}
