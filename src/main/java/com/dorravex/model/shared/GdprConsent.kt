/*
 * Serializable consent flags for AppsFlyer, Firebase and Tenjin data use; Tenjin decodes as false
 * when absent.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class GdprConsent(
    val isAskForGdprConsent: Boolean,
    val appsflyerConsentDataUsage: Boolean,
    val appsflyerConsentAdsPersonalization: Boolean,
    val firebaseCollectionEnabled: Boolean,
    val tenjinCollectionEnabled: Boolean = false,
)
