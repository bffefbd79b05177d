/*
 * Stand-in (MoEngage SDK): what an SDK instance keeps on the device, in its own shared preferences
 * (b): the device's unique id (q, made once and then kept), the data-tracking opt-out (v), whether
 * the advertising id may be tracked (u) and the advertising id last stored (w, "" when none).
 */
package ha

import android.content.Context
import app.core.SdkInstance
import java.util.UUID

class LocalRepository(context: Context, sdkInstance: SdkInstance) {

    val b: Ia.a_2 = Ia.a_2(
        context.applicationContext.getSharedPreferences(
            "pref_moe_" + sdkInstance.instanceMeta.instanceId,
            Context.MODE_PRIVATE,
        ),
    )

    @Synchronized
    fun q(): String {
        val stored = b.a.getString(KEY_UNIQUE_ID, null)
        if (!stored.isNullOrBlank()) return stored
        val created = UUID.randomUUID().toString()
        b.a.edit().putString(KEY_UNIQUE_ID, created).apply()
        return created
    }

    fun v(): DataTrackingState = DataTrackingState(b.a.getBoolean(KEY_DATA_TRACKING_OPT_OUT, false))

    fun u(): DeviceIdentifierTrackingState =
        DeviceIdentifierTrackingState(b.a.getBoolean(KEY_GAID_TRACKING, false))

    fun w(): String = b.a.getString(KEY_GAID, null) ?: ""

    private companion object {
        const val KEY_UNIQUE_ID = "unique_id"
        const val KEY_DATA_TRACKING_OPT_OUT = "data_tracking_opt_out"
        const val KEY_GAID_TRACKING = "gaid_tracking_enabled"
        const val KEY_GAID = "moe_gaid"
    }
}
