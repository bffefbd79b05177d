/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree; no registry serves it): its view
 * extension that pads a view by the system bar insets. The top inset is applied only when asked;
 * the bottom inset is either consumed (no bottom padding) or applied.
 */
package io.channel.plugin.android.extension

import android.view.View
import androidx.core.view.WindowInsetsCompat

object ViewExtensionsKt {

    @JvmStatic
    fun a(applyTopInset: Boolean, consumeBottomInset: Boolean, target: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        target.setPadding(
            bars.left,
            if (applyTopInset) bars.top else 0,
            bars.right,
            if (consumeBottomInset) 0 else bars.bottom,
        )
        return if (consumeBottomInset) WindowInsetsCompat.CONSUMED else insets
    }
}
