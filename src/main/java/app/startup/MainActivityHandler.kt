/*
 * Routes several MainActivity callbacks through one Function1 and picks the behaviour from the
 * kind code given at construction: bottom-tab selection, a chain of permission results, update
 * information, footer visibility and consent readiness. The permission chain runs in a fixed
 * order. Kind 6 records the notification result and installs kind 1 as the fine-location
 * launcher's callback. Kind 1, on a grant, installs kind 3 on the background-location launcher.
 * Kind 3 either registers geofences built from the configured geo notifications or shows a
 * settings dialog. Instances share nothing but the activity, so each branch reads the view model
 * and launchers again when it runs.
 */
package app.startup

import android.app.PendingIntent
import android.os.Build
import android.os.Looper
import android.view.MenuItem
import app.account.DismissDialogListener
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.dorravex.android.main.MainActivity
import com.dorravex.android.main.bottomTab.VennBottomNavigationView
import com.dorravex.model.config.GeoNotificationTriggerCondition
import com.dorravex.model.shared.GeoNotificationsSettings
import dialogs.LauncherDialogClickListener
import geofence.GeoFenceItem
import permissions.PermissionResult
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.ui.PredefinedUIResponse

/**
 * kind selects the branch in invoke, and any value outside 0 to 6 falls to the consent-readiness
 * branch, so a new kind needs its own when entry placed before else.
 */
class MainActivityHandler(val activity: MainActivity, val kind: Int) :
	Function1<Any?, Any?> {

	/**
	 * The updater argument is never read; this constructor only fixes kind 5, so the instance
	 * handles update information.
	 */
	constructor(updater: AppUpdateManager, activity: MainActivity) : this(activity, 5)

	/**
	 * Every branch casts input unchecked to the type its kind expects, so input of the wrong type
	 * throws ClassCastException; every branch except kind 0 returns Unit.
	 */
	override fun invoke(input: Any?): Any? {
		when (kind) {
			0 -> {
				var item = input as MenuItem
				// Passes false as the second argument, and the caller receives whatever
				// onBottomTabSelected returns.
				return activity.onBottomTabSelected(item, false)
			}
			1 -> {
				var it = input as PermissionResult
				val mainActivity = activity
				// Any result other than GRANTED ends this step without a request, so background
				// location is only asked for after foreground location is granted.
				if (it === PermissionResult.GRANTED) {
					val permissionLauncher = mainActivity.secondPermissionLauncher
					val onBackgroundLocationResult = MainActivityHandler(mainActivity, 3)
					// The callback is installed before any request is made, so a later launcher
					// result reaches the kind 3 branch.
					permissionLauncher.onResult = onBackgroundLocationResult
					// Below API 29 background location is not a separate runtime permission, so
					// the kind 3 branch runs at once as if it were granted.
					if (Build.VERSION.SDK_INT < 29) {
						onBackgroundLocationResult.invoke(PermissionResult.GRANTED)
					} else {
						// If the permission is already granted, the stored callback is called
						// directly and no new request is made.
						if (permissionLauncher.isPermissionGranted()) {
							val permissionLauncher2 = permissionLauncher.onResult
							if (permissionLauncher2 != null) {
								permissionLauncher2.invoke(PermissionResult.GRANTED)
							}
						} else {
							val permissionLauncher2 = permissionLauncher.host as MainActivity
							val it2 = "android.permission.ACCESS_BACKGROUND_LOCATION"
							// When a rationale should be shown, the positive button is handled by
							// LauncherDialogClickListener kind 3; otherwise the permission is
							// requested directly.
							val flag2 = permissionLauncher2.shouldShowRequestPermissionRationale(it2)
							if (flag2) {
								AlertDialog.Builder(permissionLauncher.activity).setTitle("Background Location Access")
									.setMessage("For notifications to work, this app needs to access your location all the time. Please grant 'Allow all the time' in settings.")
									.setPositiveButton(
										"Go to Settings",
										LauncherDialogClickListener(permissionLauncher, 3))
									.setNegativeButton(
										"Cancel",
										DismissDialogListener(4)
									).show()
							} else {
								val permissionLauncher2 = permissionLauncher.requester
								permissionLauncher2.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
							}
						}
					}
				}
				return Unit
			}
			2 -> {
				var it = input as PredefinedUIResponse?
				val mainActivity = activity
				// A null input passes null to applyAnalyticsConsent.
				mainActivity.applyAnalyticsConsent(it?.b)
				return Unit
			}
			3 -> {
				var it = input as PermissionResult
				val mainActivity = activity
				val ordinal = it.ordinal
				// Branches on enum position: the first constant builds and registers geofences,
				// the second shows a dialog that points to settings, and any other constant does
				// nothing.
				when (ordinal) {
					0 -> {
						val startup = mainActivity.mainViewModel
						val helper = startup.geofenceHelper
						val geoNotifications = (startup.vennConfig as InfoConfigProvider).infoConfig.geoNotifications
						val storage = startup.vennSharedPreferences as PreferencesStorage
						// An existing stored settings object is kept and only its geoNotifications
						// is replaced; the current time is recorded only when nothing was stored
						// before.
						storage.geoNotifications =
							if (storage.geoNotifications != null) storage.geoNotifications!!.copy(
								geoNotifications = geoNotifications) else GeoNotificationsSettings(System
								.currentTimeMillis(), geoNotifications = geoNotifications
							)
						// Only notifications with an active region become geofences, while
						// inactive or region-less ones map to null and are dropped. A missing
						// config or notification list gives an empty list. The !! accesses throw
						// if an active region lacks its identifier, center, coordinates or radius.
						val list =
							if (geoNotifications != null) geoNotifications.notifications?.mapNotNull {
								if (it.region != null && it.region!!.isActive) {
									val uuid = it.region!!.identifier!!
									val center = it.region!!.center!!
									val latitude = center.latitude!!.toDouble()
									val longitude = center.longitude!!.toDouble()
									val latlng = LatLng(latitude, longitude)
									val radius = it.region!!.radius!!
									// Transition flags of all trigger conditions combined, enter by default
									val trigger =
										it.triggerConditions?.map { value2 ->
											when (value2) {
												// With both conditions the flags combine as 1 or 2 =
												// 3, and a null or empty condition list falls back
												// to 1 through reduceOrNull and the elvis operator.
												GeoNotificationTriggerCondition.OnEnter -> 1
												GeoNotificationTriggerCondition.OnExit -> 2
											}
										}?.reduceOrNull { acc, i ->
											acc or i
										} ?: 1
									val builder = Geofence.Builder()
									builder.setCircularRegion(latlng.latitude, latlng.longitude, radius.toFloat())
									// checkNotNull throws with this message when uuid is null.
									builder.setRequestId(Preconditions.checkNotNull(uuid, "Request ID can't be set to null"))
									builder.setTransitionTypes(trigger)
									builder.setLoiteringDelay(5000)
									builder.setExpirationDuration(-1)
									return@mapNotNull builder.build()
								}
								null
							} ?: emptyList() else emptyList<Geofence>()
						// An empty list skips registration entirely, so no request is ever built
						// with zero geofences.
						val geoFenceItem = if (!list.isEmpty()) {
							val arrayList = ArrayList<zzek>()
							for (value in list) {
								// Every built geofence must be a zzek, or checkArgument throws
								// IllegalArgumentException with this message.
								Preconditions.checkArgument(
									value is zzek,
									"Geofence must be created using Geofence.Builder."
								)
								arrayList.add(value as zzek)
							}
							Preconditions.checkArgument(
								!arrayList.isEmpty(),
								"No geofence has been added to this request."
							)
							// The list is copied into a new ArrayList before it is handed to G7.m.
							val list2 = ArrayList(arrayList)
							val value2 = GeofencingRequest.Builder().setInitialTrigger(3).addGeofences(list2).build()
							val p: Lazy<PendingIntent> = helper.lazyClient
							// Reading lazyClient.value creates the PendingIntent the first time it
							// is read.
							GeoFenceItem(value2, p.value)
						} else null
						if (geoFenceItem != null) {
							// When geofencingClient is null, nothing is registered.
							mainActivity.geofencingClient?.addGeofences(
								geoFenceItem.request,
								geoFenceItem.intent
							)
						}
					}
					1 -> {
						// The positive button opens this app's details settings through
						// ConsentDialogClickListener kind 0.
						AlertDialog.Builder(mainActivity).setTitle("Background Location Needed")
							.setMessage("To use some of the app features, please go to app settings and grant 'Allow all the time' for location.")
							.setPositiveButton("Go to Settings", ConsentDialogClickListener(mainActivity, 0))
							.setNegativeButton("Cancel", DismissDialogListener(6)).show()
					}
				}
				return Unit
			}
			4 -> {
				var isKeyguardRUI = input as Boolean
				var vennBottomNavigationView = activity.binding.footer as VennBottomNavigationView
				// While the flag is true the footer is hidden (8, View.GONE). Otherwise it is
				// shown (0, View.VISIBLE) only if its own visible property is true.
				if (isKeyguardRUI) {
					vennBottomNavigationView.setVisibility(8)
				} else {
					vennBottomNavigationView.setVisibility(if (vennBottomNavigationView.visible) 0 else 8)
				}
				return Unit
			}
			5 -> {
				var updateInfo = input as AppUpdateInfo
				val mainActivity = activity
				// Nothing happens unless a equals 2. The call passes 1 when c is at least 4 and
				// a(A8.j_2.a(1)) is non-null, or when b is 11. It passes 0 as a fallback when
				// a(A8.j_2.a(0)) is non-null.
				if (updateInfo.updateAvailability() == 2) {
					if ((updateInfo.updatePriority() >= 4 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) || updateInfo.installStatus() == 11) {
						AppUpdates.manager(mainActivity).startUpdateFlowForResult(updateInfo, 1, mainActivity, 1)
					} else if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
						AppUpdates.manager(mainActivity).startUpdateFlowForResult(updateInfo, 0, mainActivity, 0)
					}
				}
				return Unit
			}
			6 -> {
				var it = input as PermissionResult
				val mainActivity = activity
				// The notification result is recorded first, whatever happens with location
				// afterwards.
				mainActivity.mainViewModel.onNotificationResult(it)
				val geoNotifications =
					(mainActivity.mainViewModel.vennConfig as InfoConfigProvider).infoConfig.geoNotifications
				// Location is requested only when the config has a non-null notifications list,
				// and an empty list still counts.
				val hasGeoNotifications =
					(if (geoNotifications != null) geoNotifications.notifications else null) != null
				val permissionLauncher = mainActivity.firstPermissionLauncher
				val onForegroundLocationResult = MainActivityHandler(mainActivity, 1)
				// The callback is installed before any request, so a later launcher result reaches
				// the kind 1 branch.
				permissionLauncher.onResult = onForegroundLocationResult
				if (hasGeoNotifications) {
					if (permissionLauncher.isPermissionGranted()) {
						val permissionLauncher2 = permissionLauncher.onResult
						if (permissionLauncher2 != null) {
							permissionLauncher2.invoke(PermissionResult.GRANTED)
						}
					} else {
						val permissionLauncher2 = permissionLauncher.host as MainActivity
						val it2 = "android.permission.ACCESS_FINE_LOCATION"
						val flag2 = permissionLauncher2.shouldShowRequestPermissionRationale(it2)
						if (flag2) {
							AlertDialog.Builder(permissionLauncher.activity).setTitle("Precise Location Needed")
								.setMessage("This app needs access to your precise location while in use for [explain specific feature, e.g., showing your exact position on the map].")
								.setPositiveButton("OK", LauncherDialogClickListener(permissionLauncher, 4))
								.setNegativeButton("No, Thanks", DismissDialogListener(5)).show()
						} else {
							val permissionLauncher2 = permissionLauncher.requester
							permissionLauncher2.launch("android.permission.ACCESS_FINE_LOCATION")
						}
					}
				} else {
					// Without geo notifications the kind 1 branch receives NONE, which requests
					// nothing further.
					onForegroundLocationResult.invoke(PermissionResult.NONE)
				}
				return Unit
			}
			else -> {
				var usercentricsReadyStatus = input as UsercentricsReadyStatus
				val mainActivity = activity
				// When a is true the consent banner is shown; otherwise b is applied directly as
				// analytics consent.
				if (usercentricsReadyStatus.a) {
					// Shows the consent banner on the shared Usercentrics instance
					val banner = UsercentricsBanner(mainActivity)
					// The banner's callback is a kind 2 handler, so any value passed to it goes on to
					// applyAnalyticsConsent.
					banner.showFirstLayer(MainActivityHandler(mainActivity, 2))
				}
				else {
					mainActivity.applyAnalyticsConsent(usercentricsReadyStatus.b)
				}
				return Unit
			}
		}
	}
}
