/*
 * Stand-in (Channel.io plugin SDK, not served): LanguageSelectorViewHolder. The language selector's row. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 9) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.language_selector

import android.view.View

class LanguageSelectorViewHolder {
    class LanguageEntry {
        companion object {
            @JvmStatic
            fun a(entry: LanguageEntry, onSelect: kotlin.jvm.functions.Function1<Any?, Unit>, view: View?) {
            }
        }
    }
}
