/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): the alert form of an in-app
 * message. Its button handlers (static names as venn.settings.DialogActionListener calls them):
 * a(...) is the cancel button (the dismiss callback, by the user, with the button), c(...) an
 * action button (the click callback with the button); both close the dialog.
 */
package com.exponea.sdk.view

import android.content.DialogInterface
import com.exponea.sdk.models.InAppMessagePayloadButton

class InAppMessageAlert {
    companion object {
        @JvmStatic
        fun a(alert: InAppMessageAlert, onDismiss: Function2<*, *, *>, button: InAppMessagePayloadButton, dialog: DialogInterface?, which: Int) {
            @Suppress("UNCHECKED_CAST")
            (onDismiss as (Boolean, InAppMessagePayloadButton?) -> Unit).invoke(true, button)
            dialog?.dismiss()
        }

        @JvmStatic
        fun c(alert: InAppMessageAlert, onButtonClick: Function1<*, *>, button: InAppMessagePayloadButton, dialog: DialogInterface?, which: Int) {
            @Suppress("UNCHECKED_CAST")
            (onButtonClick as (InAppMessagePayloadButton) -> Unit).invoke(button)
            dialog?.dismiss()
        }
    }
}
