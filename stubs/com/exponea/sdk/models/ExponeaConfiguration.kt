/*
 * Stand-in for the Exponea SDK's configuration: project token, authorization, base URL and
 * whether pushes are handled automatically.
 */
package com.exponea.sdk.models

data class ExponeaConfiguration(
    var projectToken: String = "",
    var authorization: String? = null,
    var baseURL: String = "https://api.exponea.com",
    var automaticPushNotification: Boolean = true,
)
