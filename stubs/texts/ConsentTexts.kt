/*
 * Stand-in (Usercentrics SDK UI layer, not served): the texts of a consent layer.
 */
package texts

class ConsentTexts(@JvmField val headline: String, @JvmField val body: String, @JvmField val firstLayerText: String?, @JvmField val buttonText: String?)
