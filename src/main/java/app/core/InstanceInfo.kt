/*
 * Pairs an instance identifier with whether that instance is enabled.
 */
package app.core

class InstanceInfo(val instanceId: String, val enabled: Boolean)
