/*
 * Stand-in (MoEngage SDK): whether an instance may work, and may store data and call its API.
 */
package app.util

import android.content.Context
import app.core.SdkInstance

fun isSdkEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled

fun isStorageAndApiCallEnabled(sdkInstance: SdkInstance, context: Context): Boolean = isSdkEnabled(sdkInstance)
