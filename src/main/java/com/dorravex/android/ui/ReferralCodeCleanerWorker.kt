/*
 * Background worker that erases the stored referral code and always reports success.
 */
package com.dorravex.android.ui

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.cart.AppHelpers.Companion.putStringPref
import preferences.VennSharedPreferences
import app.customer.PreferencesStorage as VennSharedPreferencesImpl

@HiltWorker
class ReferralCodeCleanerWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val vennSharedPreferences: VennSharedPreferences
) : CoroutineWorker(appContext, params) {

    /**
     * The cast reaches the underlying preferences object of VennSharedPreferencesImpl, so any
     * other injected implementation makes it throw. Writing null under the referralCode key is how
     * the value is cleared.
     */
    override suspend fun doWork(): Result {

        // Clear the stored referral code
        putStringPref((vennSharedPreferences as VennSharedPreferencesImpl).preferences, "referralCode", null)
        return Result.success()
    }
}
