/*
 * Bridge (Facebook SDK internals): StateListener is FeatureManager.Callback (onCompleted written as
 * onStateChanged); ReportRegistry.register(callback, feature) is FeatureManager.checkFeature(feature,
 * callback); ReportType is FeatureManager.Feature; ConfigLoader.load is
 * FetchedAppSettingsManager.queryAppSettings and allowRules a setting's protected-mode standard
 * parameters; JsonUtils.toStringSet is Utility.convertJSONArrayToHashSet; CrashShieldHandler's
 * isDisabled / logError are isObjectCrashing / handleThrowable (target first).
 */
package z6

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray

interface StateListener : FeatureManager.Callback {
    fun onStateChanged(enabled: Boolean)

    override fun onCompleted(enabled: Boolean) = onStateChanged(enabled)
}

typealias ReportType = FeatureManager.Feature

object ReportRegistry {
    @JvmStatic
    fun register(callback: FeatureManager.Callback, feature: FeatureManager.Feature) = FeatureManager.checkFeature(feature, callback)
}

object ConfigLoader {
    @JvmStatic
    fun load(applicationId: String, queryIfNotFound: Boolean): FetchedAppSettings? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, queryIfNotFound)
}

val FetchedAppSettings.allowRules: JSONArray? get() = protectedModeStandardParamsSetting

object JsonUtils {
    @JvmStatic
    fun toStringSet(array: JSONArray?): HashSet<String>? = Utility.convertJSONArrayToHashSet(array)
}

fun CrashShieldHandler.isDisabled(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

fun CrashShieldHandler.logError(target: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, target)
