/*
 * Reads the signup theme's custom fields, maps each field's metadata key to the user's current
 * input for that field, and sends the map as a customer metadata update, collecting the result
 * with a SignupErrorCollector; with nothing to send it calls initialize instead.
 */
package auth2

import kotlinx.coroutines.flow.collectLatest
import app.config.InfoConfigProvider
import com.dorravex.model.api.customers.CustomerUpdateRequestModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginTheme

class CustomFieldsSaver(private val viewModel: AuthViewModel) {

    suspend fun saveCustomFields() {
        val theme = VennStyles.getTheme(
            (viewModel.vennConfig as InfoConfigProvider).themeConfig.signupTheme,
            (viewModel.vennConfig as InfoConfigProvider).infoConfig,
            ScreenConfigurations.SignupScreen
        ).theme as LoginTheme?
        val metadataInputMap = mutableMapOf<String, String>()
        theme?.availableTextFields?.customFields?.forEach { customField ->
            customField.metadataKey?.let { key ->
                metadataInputMap[key] = viewModel.authState.value.userInputInfo.first { it.id == customField.id }.value
            }
        }

        // The map is empty when the theme is null, has no custom fields, or no field has a
        // metadata key.
        if(metadataInputMap.isNotEmpty()) {
            val request = CustomerUpdateRequestModel(metadata = metadataInputMap)
            val result = viewModel.customerRepository.updateCustomer(request)
            result.collectLatest(SignupErrorCollector(viewModel, null) as suspend (Any?) -> Unit)
        } else {
            AuthViewModel.initialize(viewModel)
        }
    }
}
