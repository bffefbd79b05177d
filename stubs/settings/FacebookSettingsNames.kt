/*
 * Bridges (Facebook SDK, under the names the decompiled feature callbacks use): AuxData =
 * FetchedAppSettings (restrictionRules = its restrictive-data setting, blockedEvents = its
 * blocklist events), CartViewModel.loadSettings = FetchedAppSettingsManager.queryAppSettings,
 * Setting.toHashSet = Utility.convertJSONArrayToHashSet, FinishRunnable.log = the SDK's
 * Logger.log.
 */
package settings

import com.facebook.LoggingBehavior
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import org.json.JSONArray

typealias AuxData = FetchedAppSettings

val FetchedAppSettings.restrictionRules: String? get() = restrictiveDataSetting

val FetchedAppSettings.blockedEvents: JSONArray? get() = blocklistEvents

object CartViewModel {
    @JvmStatic
    fun loadSettings(applicationId: String, forceRequery: Boolean): FetchedAppSettings? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)
}

object Setting {
    @JvmStatic
    fun toHashSet(array: JSONArray?): HashSet<String>? = Utility.convertJSONArrayToHashSet(array)
}

object FinishRunnable {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any) {
        Logger.log(behavior, tag, format, *args)
    }
}

/** The feature-check callback role of DispatchAdapter (Facebook FeatureManager.Callback). */
interface ProductCellComposables {
    fun onCompleted(enabled: Boolean)
}
