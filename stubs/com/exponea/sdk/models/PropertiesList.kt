/*
 * Stand-in for the Exponea SDK's event or customer properties.
 */
package com.exponea.sdk.models

data class PropertiesList(val properties: Map<String, Any?>)
