/*
 * Stand-in (Usercentrics SDK): self-hosted domains that replace the Usercentrics ones; with no API
 * URL set, the default domains are used.
 */
package com.usercentrics.sdk

class UsercentricsDomains(val apiUrl: String = "", val trackingUrl: String = "") {
    fun isCustom(): Boolean = apiUrl.isNotBlank()
}
