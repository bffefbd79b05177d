/*
 * Stand-in (MoEngage SDK, under the name its serializer uses): a platform integration reported
 * with the data: its type and version.
 */
package app.core

data class LocaleUiStateDefaults(val type: String, val version: String)
