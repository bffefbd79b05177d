/*
 * Stand-in (Usercentrics SDK): the languages a setting is available in (a).
 */
package com.usercentrics.sdk.v2.language.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguageData(@SerialName("languagesAvailable") val a: List<String> = emptyList())
