/*
 * Stand-in (Usercentrics SDK): which Usercentrics network the SDK talks to: the world-wide one or
 * the EU one.
 */
package app.consent

enum class NetworkMode { WORLD, EU }
