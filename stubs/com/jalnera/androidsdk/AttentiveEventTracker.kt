/*
 * Stand-in (Attentive SDK): the shared tracker holding the installed configuration.
 */
package com.jalnera.androidsdk

class AttentiveEventTracker private constructor() {

    var tracker: AttentiveConfig? = null

    companion object {
        private val instance = AttentiveEventTracker()

        @JvmStatic
        fun getInstance(): AttentiveEventTracker = instance
    }
}
