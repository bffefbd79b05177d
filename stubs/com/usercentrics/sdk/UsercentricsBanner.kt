/*
 * Stand-in (Usercentrics SDK): the consent banner. No Usercentrics UI or server is here, so the
 * first layer is a plain dialog that accepts or denies every service consent saved so far; the
 * choice is stored with Usercentrics.saveDecisions and handed to the callback.
 */
package com.usercentrics.sdk

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.InteractionType
import com.usercentrics.sdk.ui.PredefinedUIResponse

class UsercentricsBanner(private val context: Context) {

    /** Shows the banner; the callback gets the user's answer, or null when the banner is dismissed. */
    fun showFirstLayer(callback: (PredefinedUIResponse?) -> Any?) {
        fun answer(interaction: InteractionType, granted: Boolean) {
            val consents = Usercentrics.savedConsents().map { it.copy(status = granted) }
            Usercentrics.saveDecisions(consents)
            callback(PredefinedUIResponse(interaction, consents, Usercentrics.options?.settingsId.orEmpty()))
        }
        AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMessage("We use services for analytics. Do you agree to their use?")
            .setPositiveButton("Accept all") { _, _ -> answer(InteractionType.ACCEPT_ALL, true) }
            .setNegativeButton("Deny all") { _, _ -> answer(InteractionType.DENY_ALL, false) }
            .setOnCancelListener { callback(null) }
            .show()
    }
}
