/*
 * Stand-in (MoEngage SDK): the configuration an SDK instance is built with.
 */
package moengagesdk

import kotlinx.serialization.Serializable
import moengageconfig.LogSettings
import moengageconfig.NetworkRequestConfig
import moengageconfig.PushSettings

@Serializable
class MoEngageInitConfig(var appId: String, val dataCenter: String = "DATA_CENTER_1") {

    @Serializable
    enum class Environment { LIVE, TEST, DEFAULT }

    @Serializable
    class EnvironmentConfig(var environment: Environment = Environment.DEFAULT)

    val environmentConfig: EnvironmentConfig = EnvironmentConfig()

    val pushSettings: PushSettings = PushSettings()

    var logSettings: LogSettings = LogSettings()

    var networkRequestConfig: NetworkRequestConfig = NetworkRequestConfig()

    var storageSecurity: moengageconfig.StorageSecurityConfig = moengageconfig.StorageSecurityConfig()

    /** Network data encryption (off unless the app turns it on). */
    @kotlinx.serialization.Transient
    val networkSecurity: sdkconfig.NetworkSecurityConfig = sdkconfig.NetworkSecurityConfig()

    var navigation: moengageconfig.NavigationConfig = moengageconfig.NavigationConfig()

    /** Set when the SDK runs inside a partner's integration (SEGMENT, MPARTICLE); null when the app starts it. */
    @kotlinx.serialization.Transient
    var integrationPartner: partners.IntegrationPartner? = null
}
