/*
 * Stand-in (MoEngage SDK code that R8 placed under this package and name): kind 3 is the SDK's
 * permission-denied job (it would report the denied state for the payload in extras); the stand-in
 * SDK sends nothing, so running it changes nothing.
 */
package com.google.firebase.messaging

import android.content.Context
import android.os.Bundle

class p_2(
    private val context: Context,
    private val granted: Boolean,
    private val extras: Bundle?,
    private val kind: Int,
) : Runnable {
    override fun run() {
    }
}
