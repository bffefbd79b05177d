/*
 * Stand-in (MoEngage SDK): the instance's log level and whether logging is on in release builds.
 */
package app.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
