/*
 * Stand-in (MoEngage SDK): the SDK entry point; `a` is its initialisation handler (the name its
 * callers read).
 */
package com.moengage.core

import app.core.initialisation.InitialisationHandler

class MoEngage {
    companion object {
        @JvmField
        val a: InitialisationHandler = InitialisationHandler()
    }
}
