/*
 * Stand-in (MoEngage SDK, under the name its tracked-set holder uses): the tracker kept beside the
 * pending and completed sets. kind is the SDK's tracker number, kept as its caller passes it.
 */
package app.core

class ActivityKeyDispatcher(val kind: Int)
