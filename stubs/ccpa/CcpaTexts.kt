/*
 * Stand-in (Usercentrics SDK, not served): the CCPA texts of the first layer.
 */
package ccpa

class CcpaTexts(@JvmField val headline: String, @JvmField val body: String)
