/*
 * Stand-in (MoEngage SDK, not served by any registry; minified names as
 * app.support3.AppHelpers.buildGeneralConfig reads them): `b` is the instance's init config (MoEngage
 * keeps instance meta, init config and remote config as a, b, c, the stand-in SdkInstance's
 * constructor order). The setting it reads under that, `d.b.d`, is not known from the tree: the
 * stand-in keeps it unset (null).
 */
package Fa

import app.core.SdkInstance
import moengagesdk.MoEngageInitConfig

val SdkInstance.b: MoEngageInitConfig get() = initConfig

val MoEngageInitConfig.d: InitModuleSettings get() = InitModuleSettings

object InitModuleSettings {
    val b: InitModuleSetting = InitModuleSetting
}

object InitModuleSetting {
    val d: Any? = null
}
