/*
 * Stand-in (Usercentrics SDK): a category of services in the settings.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
data class UsercentricsCategory(val categorySlug: String = "", val label: String = "", val isEssential: Boolean = false)
