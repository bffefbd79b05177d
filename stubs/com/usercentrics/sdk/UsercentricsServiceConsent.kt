/*
 * Stand-in (Usercentrics SDK): the user's decision for one service (data processing template).
 */
package com.usercentrics.sdk

data class UsercentricsServiceConsent(val templateId: String, val status: Boolean, val dataType: String = "")
