/*
 * Stand-in (Channel.io plugin SDK, not served): the socket error toast. `a(view, status)` is the
 * SDK's socket status observer of the toast; the stand-in has no statuses to show, so it changes
 * nothing.
 */
package com.dordavel.channel.plugin.android.view.toast

import android.view.View
import com.dordavel.channel.plugin.android.enumerate.SocketStatus

object SocketErrorToast {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(view: View?, status: SocketStatus?) {
    }
}
