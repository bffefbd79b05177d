/*
 * Stand-in (Freshchat SDK, no registry serves it): the account and the options Freshchat is
 * initialised with.
 */
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {

    var domain: String? = null
        private set
    var isCameraCaptureEnabled: Boolean = true
        private set
    var isGallerySelectionEnabled: Boolean = true
        private set

    fun setDomain(domain: String): FreshchatConfig = apply { this.domain = domain }

    fun setCameraCaptureEnabled(enabled: Boolean): FreshchatConfig = apply { isCameraCaptureEnabled = enabled }

    fun setGallerySelectionEnabled(enabled: Boolean): FreshchatConfig = apply { isGallerySelectionEnabled = enabled }
}
