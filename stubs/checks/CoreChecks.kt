/*
 * Stand-in (MoEngage SDK): checks on an SDK instance; the account counts as enabled while its
 * remote configuration enables the app.
 */
package checks

import app.core.SdkInstance

object CoreChecks {

    @JvmStatic
    fun isAccountEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled
}
