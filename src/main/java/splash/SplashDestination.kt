/*
 * A destination of the splash navigation event: its type and the link or screen value.
 */
package splash

import navigation.DestinationType

data class SplashDestination(val type: DestinationType, val value: String)
