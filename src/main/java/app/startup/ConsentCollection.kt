/*
 * The choices of the third-party consent dialog shown at start in GDPR countries: each enable
 * function records its SDK's consent and turns that SDK's collection on; setNecessaryCollectionOnly
 * records the minimal consent and turns collection off. Every answer marks the consent as given,
 * so the dialog is not asked again.
 */
package app.startup

import analytics.AppsFlyerTracker
import app.analytics2.TenjinTracker
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.dorravex.android.main.MainActivity
import com.dorravex.model.shared.GdprConsent
import com.google.firebase.analytics.FirebaseAnalytics
import com.tenjin.android.TenjinSDK

private fun MainActivity.consentStorage(): PreferencesStorage =
    mainViewModel.vennSharedPreferences as PreferencesStorage

private fun MainActivity.updateConsent(change: (GdprConsent) -> GdprConsent) {
    val storage = consentStorage()
    storage.gdprConsent = change(storage.gdprConsent.copy(isAskForGdprConsent = true))
}

/** Connects Tenjin with the configured Android key, opted in or out. */
private fun MainActivity.connectTenjin(optIn: Boolean) {
    val key = (mainViewModel.vennConfig as InfoConfigProvider).infoConfig.tenjinConfig?.sdkKey?.android
    TenjinTracker.apiKey = key
    if (!key.isNullOrEmpty()) {
        val instance = TenjinSDK.getInstance(this, key)
        instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
        if (optIn) instance.optIn() else instance.optOut()
        instance.connect()
    }
}

private fun MainActivity.startAppsFlyer(dataUsage: Boolean, adsPersonalization: Boolean) {
    if (AppsFlyerTracker.devKey.isNotEmpty()) {
        AppsFlyerLib.getInstance().setConsentData(AppsFlyerConsent.forGDPRUser(dataUsage, adsPersonalization))
        AppsFlyerLib.getInstance().start(this)
    }
}

fun enableTenjinCollection(activity: MainActivity) {
    activity.updateConsent { it.copy(tenjinCollectionEnabled = true) }
    activity.connectTenjin(true)
}

fun enableAppsFlyerCollection(activity: MainActivity) {
    activity.updateConsent { it.copy(appsflyerConsentDataUsage = true, appsflyerConsentAdsPersonalization = true) }
    activity.startAppsFlyer(dataUsage = true, adsPersonalization = true)
}

fun enableFirebaseCollection(activity: MainActivity) {
    activity.updateConsent { it.copy(firebaseCollectionEnabled = true) }
    FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
}

fun setNecessaryCollectionOnly(activity: MainActivity) {
    activity.consentStorage().gdprConsent = GdprConsent(true, false, false, false, false)
    activity.startAppsFlyer(dataUsage = false, adsPersonalization = false)
    FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(false)
    activity.connectTenjin(false)
}
