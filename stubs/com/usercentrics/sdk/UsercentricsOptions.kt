/*
 * Stand-in (Usercentrics SDK): what the SDK is initialised with.
 */
package com.usercentrics.sdk

import logging.model.LogLevel

class UsercentricsOptions(
    val settingsId: String = "",
    val defaultLanguage: String = "",
    val version: String = "latest",
    val timeoutMillis: Long = 10000L,
    val loggerLevel: LogLevel = LogLevel.NONE,
    val ruleSetId: String = "",
    val consentMediation: Boolean = false,
    val domains: UsercentricsDomains? = null,
    val initTimeoutMillis: Long = 10000L,
)
