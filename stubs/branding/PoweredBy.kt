/*
 * Stand-in (Usercentrics SDK UI layer, not served): whether the "powered by" line is shown.
 */
package branding

class PoweredBy(@JvmField val isEnabled: Boolean)
