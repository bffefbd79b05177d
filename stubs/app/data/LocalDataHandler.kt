/*
 * Stand-in (MoEngage SDK): an instance's helper store, in a SharedPreferences file of its own.
 */
package app.data

import android.content.Context
import app.core.SdkInstance
import app.preferences.PreferenceStore

class LocalDataHandler(context: Context, val sdkInstance: SdkInstance) {
    val preferences: PreferenceStore =
        PreferenceStore(context.getSharedPreferences("pref_moe_helper_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))
}
