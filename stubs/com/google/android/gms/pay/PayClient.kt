/*
 * Stand-in (Google Pay API for wallet passes, play-services-pay, which no registry here serves):
 * the client answers as a device without wallet support, so no pass is ever saved.
 */
package com.google.android.gms.pay

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PayClient {

    /** Wallet availability for [requestType]: always "not eligible" on this device. */
    fun getPayApiAvailabilityStatus(requestType: Int): Task<Int> = Tasks.forResult(NOT_ELIGIBLE)

    /** Asks the wallet to save the pass [json]; without a wallet nothing is saved. */
    fun savePasses(json: String, activity: Activity, requestCode: Int) {
        Log.w("PayClient", "No wallet on this device; pass not saved (request $requestCode)")
    }

    private companion object {
        /** The availability status of a device that cannot hold wallet passes. */
        const val NOT_ELIGIBLE = 2
    }
}
