/*
 * Reads lock and account-token headers from each response and saves them before passing the
 * response back unchanged. A rotated customer access token, refresh token and expiry are stored
 * together, and lock status, start, end and cache timestamp go to the lock repository.
 */
package app.network2

import app.customer.ShopifyPreferences
import app.lock.LockHeaderRepository
import okhttp3.Interceptor
import okhttp3.Response

class LockStatusInterceptor(
    private val lockScreenManager: LockHeaderRepository,
    private val shopifySharedPreferences: ShopifyPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        try {
            val lockStatus = response.header("X-Venn-Apps-Lock-Status")
            val expiryTime = response.header("X-Venn-Apps-Cache-Timestamp")

            val startTime = response.header("X-Venn-Apps-Lock-Start")
            val endTime = response.header("X-Venn-Apps-Lock-End")

            val newAuthToken = response.header("X-Changed-Customer-Account-Token")
            val refresh = response.header("X-Changed-Customer-Account-Refresh-Token")
            val expire = response.header("X-Changed-Customer-Account-Token-Expiry")

            // All three token headers must be present. With no stored login data, the ?.copy
            // produces null, and that null is what gets passed to setEmailLoginData.
            if (newAuthToken != null && refresh != null && expire != null) {
                shopifySharedPreferences.setEmailLoginData(
                    shopifySharedPreferences.getEmailLoginData()?.copy(
                        accessToken = newAuthToken,
                        refreshToken = refresh,
                        expiresAt = expire.toInt()
                    )
                )
            }

            // The lock header is updated only when the cache timestamp is present. Status, start
            // and end may still be null.
            if (expiryTime != null) {
                lockScreenManager.updateLockHeader(
                    lockStatus,
                    startTime,
                    endTime,
                    expiryTime
                )
            }

        } catch (e: Exception) {
            // Failures here, such as a non-numeric expiry that makes toInt throw, are only
            // printed, and the response is still returned.
            e.printStackTrace()
        }

        return response
    }

}
