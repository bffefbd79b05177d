/*
 * Stand-in (MoEngage SDK): the network settings of an SDK instance; authorizationConfig says whether
 * requests carry a device authorization token (off unless the app turns it on).
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class NetworkRequestConfig(val authorizationConfig: AuthorizationConfig = AuthorizationConfig())

@Serializable
class AuthorizationConfig(val isEnabled: Boolean = false)
