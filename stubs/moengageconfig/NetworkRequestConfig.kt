/*
 * Stand-in (MoEngage SDK): the network settings of an SDK instance; authorizationConfig says whether
 * requests carry a device authorization token and dataSecurityConfig whether their payloads are
 * encrypted (both off unless the app turns them on).
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class NetworkRequestConfig(
    val authorizationConfig: AuthorizationConfig = AuthorizationConfig(),
    val dataSecurityConfig: NetworkDataSecurityConfig = NetworkDataSecurityConfig(),
)

@Serializable
class AuthorizationConfig(val isEnabled: Boolean = false)

/** Whether request payloads are encrypted (off unless the app turns it on). */
@Serializable
class NetworkDataSecurityConfig(val isEncryptionEnabled: Boolean = false)
