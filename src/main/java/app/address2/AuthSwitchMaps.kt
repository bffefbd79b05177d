/*
 * Takes the refreshed customer-account session that restoreSession fetches: a refresh the backend
 * accepts stores the new tokens, one it refuses signs the customer out (no login data, no
 * customer). A failed call leaves the stored session as it is.
 */
package app.address2

import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.login.EmailLoginResponse
import kotlinx.coroutines.flow.FlowCollector

class AuthSwitchMaps(private val owner: CustomerAccountRepository) : FlowCollector<ApiResult<EmailLoginResponse>> {
    override suspend fun emit(value: ApiResult<EmailLoginResponse>) {
        if (value !is ApiSuccess) return
        val data = value.value?.takeIf { it.success }?.data
        if (data != null) {
            owner.shopifySharedPreferences.setEmailLoginData(data)
        } else {
            owner.shopifySharedPreferences.setEmailLoginData(null)
            owner.vennSharedPreferences.setCustomer(null)
        }
    }
}
