/*
 * Stand-in (Usercentrics SDK, field names as the tree's decompiled code reads them): what the
 * predefined consent UI reports when it closes: the user's interaction (a), the service consents
 * that follow from it (b) and the controller id of the consent session (c).
 */
package com.usercentrics.sdk.ui

import app.ui.InteractionType
import com.usercentrics.sdk.UsercentricsServiceConsent

class PredefinedUIResponse(
    @JvmField val a: InteractionType,
    @JvmField val b: List<UsercentricsServiceConsent>,
    @JvmField val c: String,
)
