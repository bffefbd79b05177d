/*
 * Stand-in (Usercentrics SDK): a purpose linked to a vendor, by id, with its toggle.
 */
package consent.model

class ServiceLinkEntry(val id: String, val item: ServiceLinkItemData)
