/*
 * Handles dialog button clicks for the main activity and chooses the action from the kind given at
 * construction. Kind 0 opens this app's system details settings. Kind 1 stores full GDPR consent
 * and enables AppsFlyer, Firebase Analytics and Tenjin. Any other kind stores minimal consent and
 * turns tracking off. Both consent branches write to preferences before configuring the SDKs, then
 * dismiss the dialog.
 */
package app.startup

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.tenjin.android.TenjinSDK
import com.dorravex.android.main.MainActivity
import com.dorravex.model.shared.GdprConsent
import analytics.AppsFlyerTracker as AppsFlyerManager
import app.analytics2.TenjinTracker as TenjinManager
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage

class ConsentDialogClickListener(val activity: MainActivity, val kind: Int) : DialogInterface
.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		when (kind) {
			0 -> {
				// The package URI targets this app's own details page, and this branch does not
				// dismiss the dialog.
				val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
				intent.data = Uri.fromParts(
					"package",
					activity.packageName, null
				)
				activity.startActivity(intent)
			}
			1 -> {
				val customerStorage = activity.mainViewModel.vennSharedPreferences
				// All five consent flags are true.
				val gdprConsent = GdprConsent(true, true, true, true, true)
				(customerStorage as PreferencesStorage).gdprConsent = gdprConsent
				// AppsFlyer is configured and started only when a dev key is set, and its consent
				// data is applied before start.
				if (AppsFlyerManager.devKey.length != 0) {
					val appsflyerConsent = AppsFlyerConsent.forNonGDPRUser().copy(true, true, true)
					AppsFlyerLib.getInstance().setConsentData(appsflyerConsent)
					AppsFlyerLib.getInstance().start(activity)
				}
				FirebaseAnalytics.getInstance(activity)
					.setAnalyticsCollectionEnabled(true)
				val tenjinConfig = (activity.mainViewModel.vennConfig as InfoConfigProvider).infoConfig.tenjinConfig
				// TenjinManager.apiKey is overwritten from the current config on every click, and
				// a null or empty key skips Tenjin.
				TenjinManager.apiKey = tenjinConfig?.sdkKey?.android
				val str2 = TenjinManager.apiKey
				if (str2 != null) {
					if (!(str2.length == 0)) {
						val sDKInstance = TenjinSDK.getInstance(activity, str2)
						sDKInstance.setAppStore(TenjinSDK.AppStoreType.googleplay)
						sDKInstance.optIn()
						sDKInstance.connect()
					}
				}
				// Throws if the dialog argument is null.
				dialog!!.dismiss()
			}
			else -> {
				val customerStorage = activity.mainViewModel.vennSharedPreferences
				// Only the first flag is true, matching the AppsFlyer consent of true, false,
				// false below.
				val gdprConsent = GdprConsent(true, false, false, false, false)
				(customerStorage as PreferencesStorage).gdprConsent = gdprConsent
				if (AppsFlyerManager.devKey.length != 0) {
					val appsflyerConsent = AppsFlyerConsent.forNonGDPRUser().copy(true, false, false)
					AppsFlyerLib.getInstance().setConsentData(appsflyerConsent)
					AppsFlyerLib.getInstance().start(activity)
				}
				FirebaseAnalytics.getInstance(activity)
					.setAnalyticsCollectionEnabled(false)
				val tenjinConfig = (activity.mainViewModel.vennConfig as InfoConfigProvider).infoConfig.tenjinConfig
				TenjinManager.apiKey = tenjinConfig?.sdkKey?.android
				val str2 = TenjinManager.apiKey
				if (str2 != null) {
					if (!(str2.length == 0)) {
						val sDKInstance = TenjinSDK.getInstance(activity, str2)
						sDKInstance.setAppStore(TenjinSDK.AppStoreType.googleplay)
						// The Tenjin SDK is still connected after opting out.
						sDKInstance.optOut()
						sDKInstance.connect()
					}
				}
				dialog!!.dismiss()
			}
		}
	}
}
