/*
 * What ScreenLambda's account screen (kind 22) reads from the account fragment: the stored
 * customer's e-mail and first name, the account deletion and biometrics flags of the screen (kept
 * in a view model of the fragment, so they survive a redraw), and the review request.
 */
package app.bundle

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountFragment

/** The account screen's flags: deletion asked for and confirmed, biometrics asked for and on. */
class AccountScreenFlags : ViewModel() {
    val hasRequestedIntentToRemove: MutableState<Boolean> = mutableStateOf(false)
    val hasConfirmedDelete: MutableState<Boolean> = mutableStateOf(false)
    val hasRequestedEnableBiometricsAuth: MutableState<Boolean> = mutableStateOf(false)
    val biometricsSwitchValue: MutableState<Boolean> = mutableStateOf(false)
}

val AccountFragment.screenFlags: AccountScreenFlags
    get() = ViewModelProvider(this)[AccountScreenFlags::class.java]

val AccountFragment.email: State<String>
    get() = mutableStateOf(vennSharedPreferences.customer?.email ?: "")

val AccountFragment.firstName: State<String>
    get() = mutableStateOf(vennSharedPreferences.customer?.firstName ?: "")

val AccountFragment.hasRequestedIntentToRemove: MutableState<Boolean> get() = screenFlags.hasRequestedIntentToRemove

val AccountFragment.hasConfirmedDelete: MutableState<Boolean> get() = screenFlags.hasConfirmedDelete

val AccountFragment.hasRequestedEnableBiometricsAuth: MutableState<Boolean>
    get() = screenFlags.hasRequestedEnableBiometricsAuth

/** The biometrics switch shows only on a device with a fingerprint reader. */
val AccountFragment.biometricsSwitchVisibility: State<Boolean>
    get() = mutableStateOf(requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT))

val AccountFragment.biometricsSwitchValue: MutableState<Boolean> get() = screenFlags.biometricsSwitchValue

/** Asks for a review: the app's page in the store app. */
fun AccountFragment.requestReview() {
    val context = requireContext()
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    } catch (e: ActivityNotFoundException) {
        // No store app on this device; there is no page to show.
    }
}
