/*
 * Stand-in (Usercentrics SDK): the legal links shown in the consent layers.
 */
package links

class LinksSettings(val privacyPolicyUrl: String?, val imprintUrl: String?)
