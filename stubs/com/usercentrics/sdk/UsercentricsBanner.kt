/*
 * Stand-in (Usercentrics SDK): the consent banner. No Usercentrics UI is here, so the first layer
 * is a plain dialog with the settings' title and message: accept all, deny all (essential
 * services stay on), or more, which opens the second layer (UCSecondLayerDialog: the categories
 * with their services and vendors, through the SDK's SecondLayerController). The choice is stored
 * with Usercentrics.saveDecisions and handed to the callback.
 */
package com.usercentrics.sdk

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerDialog
import layers.UiLayer
import manager.ConsentManager
import response.toLayerResponse

class UsercentricsBanner(private val context: Context) {

    /** Shows the banner; the callback gets the user's answer, or null when the banner is dismissed. */
    fun showFirstLayer(callback: (PredefinedUIResponse?) -> Any?) {
        val settings = Usercentrics.settings ?: return run { callback(null) }
        val consentManager = ConsentManager(settings.cardGroups(), essentialIds = settings.essentialIds)
        AlertDialog.Builder(context)
            .setTitle(settings.title)
            .setMessage(settings.message)
            .setPositiveButton(settings.label("acceptAll", "Accept all")) { _, _ ->
                callback(toLayerResponse(consentManager.acceptAll(UiLayer.FIRST_LAYER)))
            }
            .setNegativeButton(settings.label("denyAll", "Deny all")) { _, _ ->
                callback(toLayerResponse(consentManager.denyAll(UiLayer.FIRST_LAYER)))
            }
            .setNeutralButton(settings.label("more", "More")) { _, _ -> showSecondLayer(callback) }
            .setOnCancelListener { callback(null) }
            .show()
    }

    /** Shows the second layer on its own; the callback gets the user's answer. */
    fun showSecondLayer(callback: (PredefinedUIResponse?) -> Any?) {
        val settings = Usercentrics.settings ?: return run { callback(null) }
        UCSecondLayerDialog(context, settings) { callback(it) }.show()
    }
}
