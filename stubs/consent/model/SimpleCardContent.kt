/*
 * Stand-in (Usercentrics SDK): the card content of a consent-layer item.
 */
package consent.model

class SimpleCardContent(val header: String, val description: String, val illustrationLink: String?)
