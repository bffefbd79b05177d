/*
 * Stand-in (Usercentrics SDK): a consent-layer item with its card content and an optional link.
 */
package consent.model

class ServiceData(val holder: TcfHolder, val metadata: SimpleCardContent?, val link: String?)
