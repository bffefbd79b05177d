/*
 * Stand-in (MoEngage SDK): the log level of the SDK and whether it logs in release builds too.
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class LogSettings(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false)
