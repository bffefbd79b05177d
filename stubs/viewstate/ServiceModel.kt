/*
 * Stand-in (Usercentrics SDK): a service of the second layer: its id, name, category and label
 * source.
 */
package viewstate

class ServiceModel(val id: String, val name: String, val categorySlug: String, val labelSource: Any?)
