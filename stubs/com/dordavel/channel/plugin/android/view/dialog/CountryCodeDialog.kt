/*
 * Stand-in (Channel.io plugin SDK): the country-code picker dialog's item tap, under the R8 name
 * the app's merged dialog listener calls.
 */
package com.dordavel.channel.plugin.android.view.dialog

import android.content.DialogInterface

object CountryCodeDialog {
    /** Receives the entry picked from the dialog's list. */
    fun interface OnCountryCodeSelectListener {
        fun onCountryCodeSelected(position: Int, item: Any?)
    }

    /** Hands the tapped entry of [items] to [listener] and closes the dialog. */
    @JvmStatic
    fun a(listener: OnCountryCodeSelectListener, items: List<*>, dialog: DialogInterface?, position: Int) {
        listener.onCountryCodeSelected(position, items.getOrNull(position))
        dialog?.dismiss()
    }
}
