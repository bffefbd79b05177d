/*
 * Stand-in (Usercentrics SDK): the text of a details section.
 */
package consent.model

class ServiceTextContent(val text: String)
