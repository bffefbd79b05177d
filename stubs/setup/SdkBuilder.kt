/*
 * Stand-in (MoEngage SDK, no registry serves it): the builder an app fills before the SDK is
 * initialised: the application, and the configuration made from the app id and data center.
 */
package setup

import android.app.Application
import moengagedatacenter.MoEngageDataCenter
import moengagesdk.MoEngageInitConfig

class SdkBuilder(val application: Application, appId: String, dataCenter: MoEngageDataCenter) {

    val config: MoEngageInitConfig = MoEngageInitConfig(appId, dataCenter.name)
}
