/*
 * Stand-in (Channel.io plugin SDK, not served): FormBottomSheetHolder. A form bottom sheet. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 29) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.view.form.bottom_sheet_form

import android.view.View

class FormBottomSheetHolder {
    companion object {
        @JvmStatic
        fun a(holder: FormBottomSheetHolder, onSubmit: kotlin.jvm.functions.Function1<Any?, Unit>, view: View?) {
        }
    }
}
