/*
 * Stand-in for the Attentive SDK's log level (package renamed in the tree; no registry serves it):
 * how much the SDK logs through Timber.
 */
package com.jalnera.androidsdk

enum class AttentiveLogLevel { VERBOSE, STANDARD, LIGHT }
