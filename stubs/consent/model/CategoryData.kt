/*
 * Stand-in (Usercentrics SDK): a named group of consent-layer items, with an optional footer text.
 */
package consent.model

class CategoryData(val name: String, val services: ArrayList<ServiceData>, val footer: String?)
