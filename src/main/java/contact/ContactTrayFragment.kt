/*
 * The contact tray (link contactTray, deep link contactTray) is the first commit's dialog fragment
 * app.link.ComposeFragment: it injects the config and the preferences and draws ScreenLambda kind 2,
 * the contact links the customer may see (a link with a required tag needs that tag on the stored
 * customer). ScreenLambda and the link handler name it ContactTrayFragment and read the two values
 * as vennConfig and vennSharedPreferences.
 */
package contact

import app.config.VennConfig
import app.link.ComposeFragment
import preferences.VennSharedPreferences

typealias ContactTrayFragment = ComposeFragment

val ComposeFragment.vennConfig: VennConfig get() = injectedDependency!!

val ComposeFragment.vennSharedPreferences: VennSharedPreferences get() = injectedHelper!!
