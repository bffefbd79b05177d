/*
 * Stand-in (MoEngage SDK): a log output built from an instance's log settings: messages up to
 * logLevel are written (release builds too when the settings allow it).
 */
package logging

import moengageconfig.LogSettings

class LogAdapter(val settings: LogSettings) {
    val logLevel: Int get() = settings.level
}
