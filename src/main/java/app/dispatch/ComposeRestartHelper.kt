/* Holds a configuration source, its values and the listener told about them (SwitchLambda kind 0). */
package app.dispatch

import config.ConfigListener
import config.ConfigSource

class ComposeRestartHelper(
    val source: ConfigSource,
    val values: Map<Any?, Any?>,
    val listener: ConfigListener,
)
