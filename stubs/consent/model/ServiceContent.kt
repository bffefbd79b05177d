/*
 * Stand-in (Usercentrics SDK): a titled details section of a vendor.
 */
package consent.model

class ServiceContent(val title: String, val content: ServiceTextContent)
