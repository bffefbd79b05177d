/*
 * Stand-in (MoEngage SDK, no registry serves it): the SDK's screen that asks for the notification
 * permission; the decompiled result callback reads its intent extras and finishes it. t0 is the
 * companion the compiled callback reads.
 */
package com.moengage.pushbase.internal.activity

import androidx.activity.ComponentActivity

class PermissionActivity : ComponentActivity() {
    companion object {
        val t0: Companion get() = this
    }
}
